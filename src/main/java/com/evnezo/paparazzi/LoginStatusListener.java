package com.evnezo.paparazzi;

/** An interface which allows another class to "subscribe" to login status changes.
 */
public interface LoginStatusListener {

	/**
	 * Called through ListenerRegistry.notifyLogin for each registered listener.
	 */
	void onLogin();
	
	void onLoginError(String error);

}
