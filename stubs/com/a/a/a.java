/*
 * Stand-in for the old Facebook Android SDK's AsyncFacebookRunner: Graph requests (and the old
 * REST call, when no Graph path is given) as real HTTP GETs to <graph.url>, each on a background
 * thread that hands the answer to its listener. Logging out clears the session.
 */
package com.a.a;

import android.content.Context;
import android.os.Bundle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

public class a {
	private final f facebook;

	public a(f facebook) {
		this.facebook = facebook;
	}

	/** Requests the Graph path, or with a null path the REST method named by "method". */
	public void a(final String graphPath, final Bundle parameters, final d listener) {
		new Thread() {
			@Override
			public void run() {
				Bundle params = new Bundle(parameters);
				String path = graphPath;
				if (path == null) {
					path = "method/" + params.getString("method");
					params.remove("method");
					params.putString("format", "json");
				}
				params.putString("access_token", facebook.c());
				try {
					String response = r.openUrl(path, params);
					String error = null;
					try {
						JSONObject json = new JSONObject(response);
						if (json.has("error")) {
							error = r.errorMessage(json);
						}
					} catch (JSONException notAnObject) {
					}
					if (error != null) {
						listener.a(new l(error), null);
					} else {
						listener.a(response, null);
					}
				} catch (FileNotFoundException e) {
					listener.a(e, null);
				} catch (MalformedURLException e) {
					listener.a(e, null);
				} catch (IOException e) {
					listener.a(e, null);
				}
			}
		}.start();
	}

	/** Logs out: the session is cleared, then the listener hears "true" from a background thread. */
	public void a(Context context, final d listener) {
		facebook.a((String) null);
		facebook.a(0L);
		new Thread() {
			@Override
			public void run() {
				listener.a("true", null);
			}
		}.start();
	}
}
