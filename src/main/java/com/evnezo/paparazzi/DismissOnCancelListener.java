/*
 * Cancel listener that closes the OpeningMenu's progressDialog whenever the dialog it is attached
 * to is cancelled, so no progress dialog stays up.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;

class DismissOnCancelListener implements DialogInterface.OnCancelListener {
		
		final OpeningMenu menu;
		
		DismissOnCancelListener(OpeningMenu _menu) {
			menu = _menu;
		}
		
		@Override
	    public void onCancel(DialogInterface dialog){
	    	menu.progressDialog.dismiss();
	    }
}
