package com.evnezo.paparazzi;

/**
 * Posts the logout finish notice through the button's handler, so it runs on the thread that called
 * init().
 */
class LogoutCompleteListener extends FacebookLoggingListener 
{
	LogoutCompleteListener(SpriteButton spriteButton) 
	{
		button = spriteButton;
	}

	final SpriteButton button;

	@Override
	public void a(String response, Object state) 
	{
		button.handler.post(new NotifyLogoutFinishRunnable(this));
	}

}
