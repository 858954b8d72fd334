/*
 * Handles a JSON response whose "data" array holds entries with "id" and "count", for the friend
 * picked in FriendsList. An empty array shows a toast. Exactly one entry has its counts summed,
 * and a toast is shown when the total is zero. Two or more entries start PaparazziTrainerActivity
 * with that friend's uid, difficulty and timer. Toasts are posted through runOnUiThread.
 */
package com.evnezo.paparazzi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendPhotosListener extends FacebookLoggingListener {

	final FriendsList friendsList;

	public FriendPhotosListener(FriendsList friendsList2) 
	{
		friendsList = friendsList2;
	}

	/**
	 * Left empty, so calls to this overload have no effect.
	 */
	@Override
	public void a(com.a.a.l arg0, Object arg1)
	{
	}

	@Override
	public void a(String response, Object state)
	{
		try 
		{
			JSONObject jsonObject = new JSONObject(response);

			JSONArray jarray = jsonObject.getJSONArray("data");
			int numAlbums = jarray.length();
			if (numAlbums == 0)
			{
				//say that this friend has no photos
				friendsList.runOnUiThread(new NoPhotosToastRunnable(this));
			}
			else if (numAlbums == 1)
			{
				int count = 0;
				for (int i = 0; i < jarray.length(); i++)
				{
					JSONObject entry;
					try 
					{
						entry = jarray.getJSONObject(i);

						String id = entry.getString("id");
						String albumCount = entry.getString("count");
						// The inner catch skips an entry that lacks "id" or "count", but a
						// non-numeric count throws NumberFormatException, which no catch here
						// handles.
						count += Integer.parseInt(albumCount);
						
						Log.d("JSON", id + " " + albumCount);
					}
					catch (JSONException e) 
					{
					}
				}
				if(count == 0)
				{
					//say that this friend has no photos
					friendsList.runOnUiThread(new NoAlbumToastRunnable(this));
				}

			}
			else
			{
				try 
				{
			        Bundle bundle = new Bundle();
		    		bundle.putInt("pictureNumber", 0);
		    		bundle.putBoolean("ownPictures", false);
		    		bundle.putBoolean("facebookPics", true);
		    		
		    		bundle.putString("difficulty", friendsList.difficulty);
		    		// selectedUid and timerSeconds are read as FriendsList holds them at the
		    		// moment the response is handled.
		    		bundle.putString("userID", friendsList.selectedUid);
		    		bundle.putFloat("timer", friendsList.timerSeconds);
		    		bundle.putInt("score", 0);
		    		
			        final Class<?> clazz = Class.forName("com.evnezo.paparazzi.PaparazziTrainerActivity");
				    final Intent intent = new Intent(friendsList, clazz);	
					intent.putExtras(bundle);
					friendsList.startActivity(intent);
				} 
				catch (ClassNotFoundException e) 
				{
					e.printStackTrace();
				}
			}
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}

	}
	
}
