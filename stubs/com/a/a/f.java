/*
 * Stand-in for the old Facebook Android SDK's Facebook class (under the obfuscated name the game
 * uses). Sign-in is not rebuilt: authorizing signs in at once with a token made here. The web
 * dialog is a real HTTP call to <graph.url>dialog/<action>, its JSON answer handed back on the
 * main thread.
 */
package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class f {
	private String accessToken;
	private long accessExpires;

	public f(String appId) {
	}

	/** Whether the session is valid: a token that has not expired (0: never expires). */
	public boolean b() {
		return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
	}

	/** The access token. */
	public String c() {
		return accessToken;
	}

	/** Sets the access token. */
	public void a(String token) {
		accessToken = token;
	}

	/** The expiry, in milliseconds since the epoch. */
	public long d() {
		return accessExpires;
	}

	/** Sets the expiry. */
	public void a(long expires) {
		accessExpires = expires;
	}

	/** Signs in: the stand-in signs in at once, with a token that never expires. */
	public void a(Activity activity, String[] permissions, int requestCode, h listener) {
		accessToken = "stand-in-" + UUID.randomUUID();
		accessExpires = 0;
		Bundle values = new Bundle();
		values.putString("access_token", accessToken);
		values.putString("expires_in", "0");
		listener.a(values);
	}

	/** The result of the sign-in activity: the stand-in starts none. */
	public void a(int requestCode, int resultCode, Intent data) {
	}

	/** Extends the token if needed: the stand-in's never expires. */
	public void b(Context context, Object serviceListener) {
	}

	/** The web dialog for the action, with its parameters. */
	public void a(Context context, final String action, final Bundle parameters, final h listener) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				try {
					Bundle params = new Bundle(parameters);
					params.putString("access_token", accessToken);
					final JSONObject answer = new JSONObject(r.openUrl("dialog/" + action, params));
					handler.post(new Runnable() {
						@Override
						public void run() {
							if (answer.has("error")) {
								listener.a(new l(r.errorMessage(answer)));
								return;
							}
							Bundle values = new Bundle();
							for (Iterator<String> keys = answer.keys(); keys.hasNext();) {
								String key = keys.next();
								values.putString(key, answer.optString(key));
							}
							listener.a(values);
						}
					});
				} catch (final IOException error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.a(new e(error.toString()));
						}
					});
				} catch (final JSONException error) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							listener.a(new l(error.getMessage()));
						}
					});
				}
			}
		}.start();
	}
}
