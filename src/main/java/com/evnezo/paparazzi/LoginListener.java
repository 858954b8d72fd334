/*
 * Session listener for OpeningMenu: a login loads the profile picture, and a failure writes "Login
 * Failed: " plus the error text to loadingText.
 */
package com.evnezo.paparazzi;

public class LoginListener implements LoginStatusListener{
	
	final OpeningMenu menu;
	
	public LoginListener(OpeningMenu _menu){
		menu = _menu;
	}
	
	@Override
	public void onLogin() {
		menu.loadProfilePicture();
	}

	@Override
	public void onLoginError(String error) {
		menu.loadingText.a("Login Failed: " + error);
	}
}
