package com.evnezo.paparazzi;

/**
 * Posts the resume notice through the button's handler, so it runs on the thread that called
 * init().
 */
class LoginCompleteListener extends FacebookLoggingListener 
{
	LoginCompleteListener(SpriteButton spriteButton) 
	{
		button = spriteButton;
	}

	final SpriteButton button;

	@Override
	public void a(String response, Object state) 
	{
		button.handler.post(new NotifyResumeRunnable(this));
	}

}
