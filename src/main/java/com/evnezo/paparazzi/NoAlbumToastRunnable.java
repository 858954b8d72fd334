/*
 * Shows a short toast over FriendsList saying the friend has no photos; FriendPhotosListener posts
 * it when a single entry's counts sum to zero.
 */
package com.evnezo.paparazzi;

import android.widget.Toast;

class NoAlbumToastRunnable implements Runnable {

	final FriendPhotosListener listener;

	NoAlbumToastRunnable(FriendPhotosListener friendPhotosListener) {
		listener = friendPhotosListener;
	}

	@Override
	public void run() {
		Toast.makeText(listener.friendsList, "Sorry, this friend does not have any photos to share.", Toast.LENGTH_SHORT).show();
	}

}
