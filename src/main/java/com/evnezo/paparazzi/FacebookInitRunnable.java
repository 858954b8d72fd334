/*
 * Sets up the shared Facebook state for OpeningMenu: a handler, the static Utility.facebook and
 * asyncRunner, a restored session, login and logout listeners, and the login button. The order
 * matters because asyncRunner, the session restore and loginButton.init all take Utility.facebook.
 */
package com.evnezo.paparazzi;

import android.os.Handler;

class FacebookInitRunnable implements Runnable {
		final OpeningMenu menu;
		
		FacebookInitRunnable(OpeningMenu _menu) {
			menu = _menu;
		}
		
		@Override
		public void run() {
			// The no-argument Handler binds to the Looper of the thread running this.
			menu.handler = new Handler();
			Utility.facebook = new com.a.a.f("YOUR_FACEBOOK_APP_ID");
			Utility.asyncRunner = new com.a.a.a(Utility.facebook);
			FacebookLoginHelper.restoreSession(Utility.facebook, menu);
			ListenerRegistry.addSessionListener(new LoginListener(menu));
			ListenerRegistry.addLogoutListener(new LogoutListener(menu));
			menu.loginButton.init(menu, 0, Utility.facebook, OpeningMenu.PERMISSIONS);
			// When b() is already true after the restore, the picture loads now instead of waiting
			// for LoginListener.onLogin.
			if (Utility.facebook.b()){
				menu.loadProfilePicture();
			}
		}
}
