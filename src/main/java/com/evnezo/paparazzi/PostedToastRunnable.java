/*
 * Shows a short "Posted" toast from the menu's application context; WallPostListener sends it to
 * the UI thread when the result carries a post_id.
 */
package com.evnezo.paparazzi;

import android.widget.Toast;

class PostedToastRunnable implements Runnable {
	final WallPostListener listener;

	PostedToastRunnable(WallPostListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		Toast.makeText(listener.menu.getApplicationContext(), "Posted", Toast.LENGTH_SHORT).show();
	}
}
