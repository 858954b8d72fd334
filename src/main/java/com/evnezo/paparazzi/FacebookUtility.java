/*
 * Holds process-wide static state in one place: an access token, a user id, an HTTP client, a
 * cache table and a default screen width.
 */
package com.evnezo.paparazzi;

import android.app.Application;
import android.net.http.AndroidHttpClient;

import java.util.Hashtable;

public class FacebookUtility extends Application {

	public static String accessToken = null;

	public static String userId = null;

	public static AndroidHttpClient httpClient = null;

	public static Hashtable cache = new Hashtable();
	
	private static int screenWidth = 720;
}
