package com.evnezo.paparazzi;

/**
 * Registered with ListenerRegistry.addPauseListener and called by notifyPause and notifyResume.
 */
public interface PauseResumeListener {
	public void onPause();
	
	public void onResume();
}
