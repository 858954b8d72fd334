/*
 * Takes the response text, parses its "data" array, picks one entry at random and stores its
 * "source" string in activity.photoUrl. It then starts LoadBackgroundTask on the UI thread. An
 * empty array or malformed JSON ends without loading anything.
 */
package com.evnezo.paparazzi;

import android.util.Log;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the callback for the Graph API call asking for photos.
 */
public class RandomPhotoListener extends FacebookLoggingListener {
	final PaparazziTrainerActivity activity; 
	
	public RandomPhotoListener(PaparazziTrainerActivity activity) {
		this.activity = activity;
	}

	

	/**
	 * Overridden with an empty body, so errors of this type are neither logged nor reported,
	 * unlike in the base class.
	 */
	@Override
	public void a(com.a.a.l error, Object state) {
	}

	@Override
	public void a(String response, Object state) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(response);
			
			JSONArray pictures = jsonObject.getJSONArray("data");
			if (pictures.length() == 0) {
				return;
			}
			String pictureSource;
			Random random = new Random();
			
			// nextInt(length) returns 0 to length-1, so with 5 photos any index from 0 to 4 is
			// chosen, and the loop below acts only at that index.
			int rand = random.nextInt(pictures.length());
			
			for (int j = 0; j < pictures.length(); j++) {
				if (j == rand) {
					try {
						// If the chosen entry has no "source", the empty catch skips the break, no
						// other index matches, and no photo is loaded.
						JSONObject photo = pictures.getJSONObject(j);
						pictureSource = photo.getString("source");
						activity.photoUrl = pictureSource;
						
						// photoUrl is set before the task starts because LoadBackgroundTask
						// reads the URL from it.
						activity.runOnUiThread(new StartBackgroundLoadRunnable(this));
						Log.d("JSON", pictureSource);
						break;
					} catch (JSONException e) {}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
