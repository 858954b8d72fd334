/*
 * Opens the score submission dialog on the UI thread once GameUpdateHandler finds the timer below
 * zero.
 */
package com.evnezo.paparazzi;

class TimeUpRunnable implements Runnable {
	final GameUpdateHandler parent;

	TimeUpRunnable(GameUpdateHandler parent) {
		this.parent = parent;
	}
	
	@Override
	public void run() {
		parent.activity.showSubmitScoreDialog();
	}
}
