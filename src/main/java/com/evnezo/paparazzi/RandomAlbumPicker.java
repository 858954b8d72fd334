package com.evnezo.paparazzi;

import android.util.Log;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks an album at random, weighted by picture count, and requests that album's photos.
 */
public class RandomAlbumPicker extends FacebookLoggingListener {
	
	final PaparazziTrainerActivity activity;
	
	public RandomAlbumPicker(PaparazziTrainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(com.a.a.l error, Object state) {
	}

    @Override 
	public void a(String response, Object state) {
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(response);
			
			JSONArray albums = jsonObject.getJSONArray("data");
			
			final int albumCount = albums.length();
			
			activity.runOnUiThread(new ToastCountRunnable(this, albumCount));
			
			// Entries with a missing "id" or "count" are skipped here and in the second loop
			// alike, so both loops see the same totals.
			int totalPictures = 0;
			
			// Loop once to count all of the pictures
			for (int i = 0; i < albums.length(); i++) {
				JSONObject album;
				String albumID;
				String pictureCount;
				int pictures;
				try {
					album = albums.getJSONObject(i);
					albumID = album.getString("id");
					pictureCount = album.getString("count");
					pictures = Integer.parseInt(pictureCount);
					totalPictures += pictures;
					Log.d("JSON", albumID + " " + pictureCount);
				} catch (JSONException e) {}
			}
			
			Random r = new Random();
			
			// Pick an album weighted by its number of pictures
			if (totalPictures > 0) {
				// With counts 3, 5, 2 the total is 10: 0–2 picks the first album, 3–7 the second,
				// 8–9 the third.
				int randomNumber = r.nextInt(totalPictures);
				int totalPicturesCounted = 0;
				for (int i = 0; i < albums.length(); i++) {
					JSONObject album;
					String albumID;
					int pictures;
					try {
						album = albums.getJSONObject(i);
						albumID = album.getString("id");
						pictures = Integer.parseInt(album.getString("count"));
						if (randomNumber >= totalPicturesCounted && randomNumber < totalPicturesCounted + pictures) {
							Log.d("RANDOM", Integer.toString(randomNumber));
							activity.loadAlbumPhotos(albumID);
							break;
						} else totalPicturesCounted += pictures;
					} catch (JSONException e) {}
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
