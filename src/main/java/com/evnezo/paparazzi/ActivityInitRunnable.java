/*
 * Sets up login for PaparazziTrainerActivity: it creates the activity's Handler, builds
 * Utility.facebook and Utility.asyncRunner, restores a saved session and registers a
 * LoginStateListener. If b() is true right after the restore, albums load at once; otherwise they
 * load on a later login notification.
 */
package com.evnezo.paparazzi;

import android.os.Handler;

class ActivityInitRunnable implements Runnable {
	final PaparazziTrainerActivity activity;

	ActivityInitRunnable(PaparazziTrainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Core facebook login initialization
		activity.handler = new Handler();
        // new Handler() above binds to the Looper of the thread running run(). Utility.facebook
        // must be assigned before com.a.a.a is built from it and before the session restore reads
        // it.
        Utility.facebook = new com.a.a.f("YOUR_FACEBOOK_APP_ID");
        Utility.asyncRunner = new com.a.a.a(Utility.facebook);
        FacebookLoginHelper.restoreSession(Utility.facebook, activity);
        ListenerRegistry.addSessionListener(new LoginStateListener(activity));
        
        // Login check
        if (Utility.facebook.b()) {
        	activity.loadAlbums();
        }
	}
}
