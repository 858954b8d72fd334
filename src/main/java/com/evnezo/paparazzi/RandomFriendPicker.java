package com.evnezo.paparazzi;

import android.util.Log;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Picks a friend at random, weighted by picture count, and requests that friend's photos.
 */
public class RandomFriendPicker extends FacebookLoggingListener {
	
	final PaparazziTrainerActivity activity;
	
	public RandomFriendPicker(PaparazziTrainerActivity activity) {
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
			
			JSONArray friends = jsonObject.getJSONArray("data");
			
			final int friendCount = friends.length();
			
			activity.runOnUiThread(new ToastCountRunnable(this, friendCount));
			
			// Entries with a missing "id" or "count" are skipped here and in the second loop
			// alike, so both loops see the same totals.
			int totalPictures = 0;
			
			// Loop once to count all of the pictures
			for (int i = 0; i < friends.length(); i++) {
				JSONObject person;
				String personID;
				String pictureCount;
				int pictures;
				try {
					person = friends.getJSONObject(i);
					personID = person.getString("id");
					pictureCount = person.getString("count");
					pictures = Integer.parseInt(pictureCount);
					totalPictures += pictures;
					Log.d("JSON", personID + " " + pictureCount);
				} catch (JSONException e) {}
			}
			
			Random r = new Random();
			
			// Pick a friend weighted by their number of pictures
			if (totalPictures > 0) {
				// With counts 3, 5, 2 the total is 10: 0–2 picks the first friend, 3–7 the second,
				// 8–9 the third.
				int randomNumber = r.nextInt(totalPictures);
				int totalFriendsCounted = 0;
				for (int i = 0; i < friends.length(); i++) {
					JSONObject person;
					String personID;
					int pictures;
					try {
						person = friends.getJSONObject(i);
						personID = person.getString("id");
						pictures = Integer.parseInt(person.getString("count"));
						if (randomNumber >= totalFriendsCounted && randomNumber < totalFriendsCounted + pictures) {
							Log.d("RANDOM", Integer.toString(randomNumber));
							activity.loadAlbumPhotos(personID);
							break;
						} else totalFriendsCounted += pictures;
					} catch (JSONException e) {}
				}
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
