/*
 * Dialog click handler that launches PaparazziTrainerActivity for the player's own pictures. It
 * fills a Bundle with picture 0, ownPictures and facebookPics true, the menu's difficulty, an
 * empty userID, a timer and score 0, then starts the activity.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class StartTrainerClickListener implements DialogInterface.OnClickListener {
		final OpeningMenu menu;
		
		StartTrainerClickListener(OpeningMenu _menu) {
			menu = _menu;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			try{
				int pictureNumber = 0;
				
				Bundle extras = new Bundle();
				extras.putInt("pictureNumber", pictureNumber);
				extras.putBoolean("ownPictures", true);
				extras.putBoolean("facebookPics", true);
				float timer;
				// amateur maps to 120 seconds, pro to 60, allstar to 30, anything else to 0;
				// defaultDifficulty must not be null or equals throws.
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
				extras.putString("difficulty", menu.defaultDifficulty);
				extras.putString("userID", "");
				// Stored as a float, whereas FriendsRequestListener passes its timer as a string.
				extras.putFloat("timer", timer);
				extras.putInt("score", 0);
				// Resolved by name at run time; if the class is absent, ClassNotFoundException is
				// caught, its trace printed, and no activity starts.
				Class ourClass = Class.forName("com.evnezo.paparazzi.PaparazziTrainerActivity");
				Intent ourIntent = new Intent(menu, ourClass);
				ourIntent.putExtras(extras);
				menu.startActivity(ourIntent);
			}
			catch (ClassNotFoundException e){
				e.printStackTrace();
			}
		}
}
