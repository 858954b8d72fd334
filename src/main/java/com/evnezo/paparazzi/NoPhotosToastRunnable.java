/*
 * Shows the same short no-photos toast as NoAlbumToastRunnable; FriendPhotosListener posts it when
 * the response's "data" array is empty.
 */
package com.evnezo.paparazzi;

import android.widget.Toast;

class NoPhotosToastRunnable implements Runnable {

	final FriendPhotosListener listener;

	NoPhotosToastRunnable(FriendPhotosListener friendPhotosListener) {
		listener = friendPhotosListener;
	}

	@Override
	public void run() {
		Toast.makeText(listener.friendsList, "Sorry, this friend does not have any photos to share.", Toast.LENGTH_SHORT).show();
	}

}
