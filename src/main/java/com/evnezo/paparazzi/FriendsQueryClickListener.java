/*
 * Dialog click handler that warns "You must first log in." while Utility.facebook.b() is false,
 * and otherwise sends an FQL friends query through the shared asyncRunner with
 * FriendsRequestListener handling the reply.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;
import android.os.Bundle;

class FriendsQueryClickListener implements DialogInterface.OnClickListener {
		final OpeningMenu menu;
		
		FriendsQueryClickListener(OpeningMenu _menu) {
			menu = _menu;
		}
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (!Utility.facebook.b()) {
				com.a.a.r.a(menu, "Warning", "You must first log in.");
			} else {

				Bundle params = new Bundle();
				params.putString("method", "fql.query");
				// Fetches name, current location, uid and square picture for each friend of the
				// current user, sorted by name; the response reaches FriendsList unchanged.
				params.putString("query",  "select name, current_location, uid, pic_square from user where uid in (select uid2 from friend where uid1=me()) order by name");
				Utility.asyncRunner.a(null, params, new FriendsRequestListener(menu));
			}
		}
}
