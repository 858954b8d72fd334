/*
 * Stand-in for the old Facebook Android SDK's Util: the alert the game shows, and the HTTP GET
 * the stand-ins share. The Graph address is the system property graph.url (ending in /).
 */
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

public class r {
	/** Shows an alert with that title and text. */
	public static void a(Context context, String title, String text) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(text).create().show();
	}

	/** GETs the path under the Graph address with the parameters; the body, error or not. */
	static String openUrl(String path, Bundle parameters) throws IOException {
		StringBuilder url = new StringBuilder(System.getProperty("graph.url", "https://graph.facebook.com/"));
		url.append(path);
		char separator = '?';
		for (String key : parameters.keySet()) {
			Object value = parameters.get(key);
			if (value != null) {
				url.append(separator).append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(value.toString(), "UTF-8"));
				separator = '&';
			}
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		if (in == null) {
			throw new FileNotFoundException(url.toString());
		}
		try {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			return body.toString("UTF-8");
		} finally {
			in.close();
		}
	}

	/** The message of a Graph error answer. */
	static String errorMessage(JSONObject answer) {
		JSONObject error = answer.optJSONObject("error");
		return error != null ? error.optString("message") : answer.optString("error");
	}
}
