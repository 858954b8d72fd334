package com.evnezo.paparazzi;

import android.widget.Toast;

/**
 * Shows the album count as a toast on the UI thread.
 */
class ToastCountRunnable implements Runnable {
	final RandomAlbumPicker parent;
	private final int count;

	ToastCountRunnable(RandomAlbumPicker parent, int count) {
		this.parent = parent;
		this.count = count;
	}
	
	@Override
	public void run() {
		Toast.makeText(parent.activity, Integer.toString(count), Toast.LENGTH_SHORT).show();
	}
}
