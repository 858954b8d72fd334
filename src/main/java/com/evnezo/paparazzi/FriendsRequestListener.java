/*
 * Handles the friends query reply: closes the menu's progress dialog, then starts FriendsList with
 * the raw response, the method tag "fql", the chosen difficulty and a timer derived from it.
 */
package com.evnezo.paparazzi;

import android.content.Intent;

public class FriendsRequestListener extends FacebookLoggingListener {
	
	final OpeningMenu menu;
	
	public FriendsRequestListener(OpeningMenu _menu) {
		menu = _menu;
	}

	@Override
	public void a(final String response, final Object state) {
		menu.progressDialog.dismiss();
		Intent FriendsListIntent = new Intent(menu.getApplicationContext(), FriendsList.class);
		FriendsListIntent.putExtra("API_RESPONSE", response);
		FriendsListIntent.putExtra("METHOD", "fql");	
		float timer;
		// amateur gives 120 seconds, pro 60, allstar 30, any other value 0; a null
		// defaultDifficulty throws here.
		if (menu.defaultDifficulty.equals("amateur")){
			timer = 120.0f;
		}
		else if (menu.defaultDifficulty.equals("pro")){
			timer = 60.0f;
		}
		else if (menu.defaultDifficulty.equals("allstar")){
			timer = 30.0f;
		}
		else
			timer = 0;
		FriendsListIntent.putExtra("difficulty", menu.defaultDifficulty);
		// Sent as a string, so pro goes out as "60.0", unlike the float timer
		// StartTrainerClickListener sends.
		FriendsListIntent.putExtra("timer", Float.toString(timer));
		menu.startActivity(FriendsListIntent);	
	}
}
