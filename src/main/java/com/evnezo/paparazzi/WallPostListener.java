/*
 * Reports the outcome of a wall post with toasts on OpeningMenu. A Bundle holding "post_id" posts
 * PostedToastRunnable to the UI thread, and one without it shows "No wall post made". The
 * no-argument a() shows a cancellation notice, and both error overloads show the error message.
 */
package com.evnezo.paparazzi;

import android.os.Bundle;
import android.widget.Toast;

public class WallPostListener extends ErrorLoggingListener {
	final OpeningMenu menu;
	
	public WallPostListener(OpeningMenu menu) {
		this.menu = menu;
	}
	
	@Override
	public void a(Bundle values) {
        String postId = values.getString("post_id");
        if (postId != null) {
            menu.runOnUiThread(new PostedToastRunnable(this));
        } else {
            Toast.makeText(menu.getApplicationContext(),
                           "No wall post made", Toast.LENGTH_SHORT).show();
        }
    }

	@Override
	public void a()
	{
		Toast.makeText(menu.getApplicationContext(),
                       "Update status cancelled", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void a(com.a.a.e error) {
		Toast.makeText(menu.getApplicationContext(),
                "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void a(com.a.a.l facebookError) {
		Toast.makeText(menu.getApplicationContext(),
                "Facebook Error: " + facebookError.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
