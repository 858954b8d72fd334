/*
 * Builds and runs a LoadBackgroundTask on the UI thread, where its constructor shows the progress
 * dialog; the three null strings go unused.
 */
package com.evnezo.paparazzi;

class StartBackgroundLoadRunnable implements Runnable {
	final RandomPhotoListener parent;

	StartBackgroundLoadRunnable(RandomPhotoListener parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		new LoadBackgroundTask(parent.activity).execute(new String[]{null, null, null});
	}
}
