/*
 * Runs on the UI thread after TouchActionSprite scores a target, with won carrying its finish
 * flag. When won is true and pictureNumber is under 22, it starts a new PaparazziTrainerActivity
 * with the current pictureNumber, flags, timer, score, difficulty and user ID, then finishes this
 * one; at 22 or more it does nothing. When won is false, the strips resume for the next round.
 */
package com.evnezo.paparazzi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

class NextRoundRunnable implements Runnable {
	final TouchActionSprite parent;
	private final boolean won;

	NextRoundRunnable(TouchActionSprite parent, boolean won) {
		this.parent = parent;
		this.won = won;
	}

	@Override
	public void run() {
		if (won) {
			if (parent.activity.pictureNumber < 22) {
				Class c;
				try {
					Bundle b = new Bundle();
					b.putInt("pictureNumber", parent.activity.pictureNumber);
					b.putBoolean("ownPictures", parent.activity.ownPictures);
					b.putBoolean("facebookPics", parent.activity.facebookPictures);
					b.putFloat("timer", parent.activity.timer);
					b.putInt("score", parent.activity.score);
					b.putString("difficulty", parent.activity.difficulty);
					b.putString("userID", parent.activity.userId);
					Log.i("LOG", Integer.toString(parent.activity.pictureNumber));
					c = Class.forName("com.evnezo.paparazzi.PaparazziTrainerActivity");
					Intent myIntent = new Intent(parent.activity, c);
					myIntent.putExtras(b);
					parent.activity.startActivity(myIntent);
					// finish() is inside the try, so if the class lookup fails the current
					// activity keeps running.
					parent.activity.finish();
				
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		} else {
			// stripsMoving makes GameUpdateHandler update the picture strips, and the raised
			// round selects the next target.
			parent.activity.stripsMoving = true;
			parent.activity.round++;
		}	
	}
}
