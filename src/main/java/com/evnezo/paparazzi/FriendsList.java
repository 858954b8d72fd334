/*
 * Lists friends from JSON passed in the launching Intent and asks for a friend's albums when that
 * friend is tapped. onCreate parses API_RESPONSE into the static friendsData. It takes the "data"
 * array of an object when METHOD is "graph" and a bare array otherwise, then hands the list to a
 * FriendsAdapter. onItemClick reads the tapped row's "uid" by position and passes it to
 * loadAlbums. loadAlbums queues an asynchronous "<uid>/albums" request that a FriendPhotosListener
 * answers. Errors go to showError, which needs the handler created at the start of onCreate.
 */
package com.evnezo.paparazzi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evnezo.paparazzifree.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsList extends Activity implements AdapterView.OnItemClickListener{
	protected String method;
	/**
	 * Static, so every instance shares it and each onCreate replaces it; list positions index
	 * straight into it.
	 */
	protected static JSONArray friendsData;
	protected ListView listView;
	private Handler handler;
	void loadAlbums(String uid){
		Bundle params = new Bundle();
		params.putString("fields", "name, id, count");
		Utility.asyncRunner.a(uid + "/albums", params, new FriendPhotosListener(this));
	}
	public void showError(String msg) {
		handler.post(new ShowToastRunnable(this, msg));
	}
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		handler= new Handler();

		setContentView(R.layout.friends_list);

		//get the JSON data from the Intent
		Bundle bundle = this.getIntent().getExtras();
		String apiResponse = bundle.getString("API_RESPONSE");
		difficulty = bundle.getString("difficulty");
		method = bundle.getString("METHOD");
		timerText = bundle.getString("timer");
		timerSeconds = Float.parseFloat(timerText);
		Log.i("LOG", timerText);
		try {
			if(method.equals("graph")){
				JSONObject jsonResponse = new JSONObject(apiResponse);
				friendsData = jsonResponse.getJSONArray("data");
			}
			else{
				friendsData = new JSONArray(apiResponse);
			}

		} catch (JSONException e) {
			showError("Error: " + e.getMessage());
			// On a parse error the list view is never wired up, so the screen stays empty.
			return;
		}

		listView = (ListView) this.findViewById(R.id.friends_list);
		listView.setOnItemClickListener(this);
		listView.setAdapter(new FriendsAdapter(this, this));
	}
	@Override
	public void onItemClick(AdapterView parent, View item, int pos, long id) {
		try {
			long selectedUid = friendsData.getJSONObject(pos).getLong("uid");
			String selectedName = friendsData.getJSONObject(pos).getString("name");
			this.selectedUid = Long.toString(selectedUid);
			loadAlbums(this.selectedUid);

		} catch (JSONException e) {
			showError("Error: " + e.getMessage());
		}
	}
	String difficulty;
	String timerText;
	String selectedUid;
	float timerSeconds = 0;
}
