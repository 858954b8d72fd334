/*
 * Builds a bundle with the caption, description and name taken from the menu's string resources,
 * plus fixed picture and link URLs. It passes the bundle, with "feed" and a WallPostListener for
 * the menu, to Utility.facebook.a, then prints the result of c() to standard output.
 */
package com.evnezo.paparazzi;

import android.os.Bundle;

import com.evnezo.paparazzifree.R;

class ShareRunnable implements Runnable 
{

	final ShareButton button;

	ShareRunnable(ShareButton shareButton) 
	{
		button = shareButton;
	}

	@Override
	public void run()
	{
        Bundle params = new Bundle();
        
        params.putString("caption", 
                button.menu.getString(R.string.app_name));
        params.putString("description", 
                button.menu.getString(R.string.app_desc));
        params.putString("picture", 
        	"http://appmaker.example/wp-content/uploads/2012/05/icon_128.png");
        params.putString("name", button.menu.getString(
                R.string.app_action));
        params.putString("link", "https://play.google.com/store/apps/details?id=com.evnezo.paparazzifree");
        
		Utility.facebook.a(button.menu, 
			"feed", params, new WallPostListener(button.menu));
        
        String check = Utility.facebook.c();
        
        System.out.println(check);	
	}
}
