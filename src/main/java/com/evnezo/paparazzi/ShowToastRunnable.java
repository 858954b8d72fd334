/*
 * Shows a long toast of the stored message over the given FriendsList; a Toast has to be shown on
 * the UI thread, so this should be posted there.
 */
package com.evnezo.paparazzi;

import android.widget.Toast;

class ShowToastRunnable implements Runnable 
{
	final private String message;
	final FriendsList activity;

	ShowToastRunnable(FriendsList friendsList, String string)
	{
		activity = friendsList;
		message = string;
	}
	
	@Override
	public void run()
	{
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
