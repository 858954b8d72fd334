package com.evnezo.paparazzi;

/**
 * Registered by SpriteButton.init(). Login and resume go to FacebookLoginHelper. Login errors and
 * pause are ignored.
 */
class LoginPauseListener implements LoginListener2, PauseResumeListener
{
	LoginPauseListener(SpriteButton spriteButton) 
	{
		button = spriteButton;
	}

	final SpriteButton button;

	@Override
	public void onLogin() 
	{
		FacebookLoginHelper.handleLogin(button.facebookClient, button.activity);
	}

	@Override
	public void onLoginError(String error) 
	{
	}
	
    @Override
	public void onPause() 
	{
    }

	@Override
	public void onResume() 
	{
		FacebookLoginHelper.handleResume(button.activity);
    }
}
