package com.evnezo.paparazzi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the Facebook session (access token and expiry) in the app's SharedPreferences, so that a
 * new start is still signed in.
 */
public class FacebookLoginHelper {
	private static final String PREFERENCES = "facebook-session";
	private static final String TOKEN = "access_token";
	private static final String EXPIRES = "access_expires";

	/**
	 * Puts a saved session back into the Facebook object.
	 */
	public static void restoreSession(com.a.a.f facebook, Context context) {
		SharedPreferences session = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		facebook.a(session.getString(TOKEN, null));
		facebook.a(session.getLong(EXPIRES, 0));
	}

	/**
	 * Saves the session of a login.
	 */
	public static void saveSession(com.a.a.f facebook, Activity activity) {
		activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
				.putString(TOKEN, facebook.c())
				.putLong(EXPIRES, facebook.d())
				.commit();
	}

	/**
	 * Clears the saved session once a logout completes.
	 */
	public static void clearSession(Activity activity) {
		activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
	}
}
