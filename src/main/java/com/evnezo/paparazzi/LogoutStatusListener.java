package com.evnezo.paparazzi;

/**
 * Registered with ListenerRegistry.addLogoutListener and called by notifyLogoutBegin and
 * notifyLogoutFinish.
 */
public interface LogoutStatusListener {
	public void onLogoutBegin();
	
	public void onLogoutFinish();
}
