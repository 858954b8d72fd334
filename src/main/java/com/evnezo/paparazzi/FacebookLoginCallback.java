/*
 * Turns each callback from SpriteButton.login() into a ListenerRegistry notice: the no-argument
 * a() reports "Action Canceled", a(Bundle) reports a login, and the other two overloads forward
 * arg0.getMessage() as a login error.
 */
package com.evnezo.paparazzi;

import android.os.Bundle;

final class FacebookLoginCallback implements com.a.a.h
{

	FacebookLoginCallback(SpriteButton spriteButton) 
	{
		button = spriteButton;
	}

	final SpriteButton button;
	@Override
	public void a() 
	{
		ListenerRegistry.notifyLoginError("Action Canceled");
	}

	@Override
	public void a(Bundle arg0)
	{
		ListenerRegistry.notifyLogin();
	}

	@Override
	public void a(com.a.a.e arg0) 
	{
		ListenerRegistry.notifyLoginError(arg0.getMessage());
	}

	@Override
	public void a(com.a.a.l arg0) 
	{
		ListenerRegistry.notifyLoginError(arg0.getMessage());
	}
}
