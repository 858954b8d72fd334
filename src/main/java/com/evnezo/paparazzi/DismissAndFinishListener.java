/*
 * Finishes the activity for any dialog button, since onClick ignores both the dialog and the which
 * value.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;

class DismissAndFinishListener implements DialogInterface.OnClickListener {
	final PaparazziTrainerActivity activity;

	DismissAndFinishListener(PaparazziTrainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
