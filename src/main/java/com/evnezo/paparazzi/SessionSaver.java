package com.evnezo.paparazzi;

/**
 * Registered by SpriteButton.init(). Login and logout finish go to FacebookLoginHelper. Login
 * errors and logout begin are ignored.
 */
class SessionSaver implements LoginStatusListener, LogoutStatusListener
{
	SessionSaver(SpriteButton spriteButton) 
	{
		button = spriteButton;
	}

	final SpriteButton button;

	@Override
	public void onLogin() 
	{
		FacebookLoginHelper.saveSession(button.facebookClient, button.activity);
	}

	@Override
	public void onLoginError(String error) 
	{
	}
	
    @Override
	public void onLogoutBegin() 
	{
    }

	@Override
	public void onLogoutFinish() 
	{
		FacebookLoginHelper.clearSession(button.activity);
    }
}
