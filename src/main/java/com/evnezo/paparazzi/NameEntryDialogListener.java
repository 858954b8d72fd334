/*
 * Handles a click in the name entry dialog. A non-empty name submits the score, opens HighScores
 * with difficulty, userID and username extras, and finishes the game. An empty name shows a toast
 * and reopens the dialog through showSubmitScoreDialog.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

class NameEntryDialogListener implements DialogInterface.OnClickListener {
	final PaparazziTrainerActivity activity;
	private final EditText nameField;

	NameEntryDialogListener(PaparazziTrainerActivity activity, EditText nameField) {
		this.activity = activity;
		this.nameField = nameField;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only an empty string is refused, so a name made of spaces passes. Every button that
		// reaches this listener is handled the same way.
		if (nameField.getText().toString().length() != 0) {
			activity.submitScore(nameField.getText().toString());
			Class c;
			try {
				// go to high scores, passing the difficulty, user ID and name via bundle
				Bundle b = new Bundle();
				b.putString("difficulty", activity.difficulty);
				b.putString("userID", activity.userId);
				b.putString("username", nameField.getText().toString());
				c = Class.forName("com.evnezo.paparazzi.HighScores");
				Intent myIntent = new Intent(activity, c);
				myIntent.putExtras(b);
				activity.startActivity(myIntent);
			
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			// finish() sits outside the try, so the game activity closes even when the HighScores
			// class cannot be found.
			activity.finish();
		} else {
			Toast.makeText(activity, "Please enter a name.", Toast.LENGTH_SHORT).show();
			activity.showSubmitScoreDialog();
		}
	} 
}
