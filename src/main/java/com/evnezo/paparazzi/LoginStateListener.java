/*
 * Loads albums on the activity when ListenerRegistry reports a login and ignores login errors;
 * ActivityInitRunnable registers it.
 */
package com.evnezo.paparazzi;

public class LoginStateListener implements LoginStatusListener {

	final PaparazziTrainerActivity activity;
	
	public LoginStateListener(PaparazziTrainerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onLogin() {
		activity.loadAlbums();
	}

	@Override
	public void onLoginError(String error) { }
}
