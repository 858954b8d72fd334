/*
 * Starts PaparazziTrainerActivity with ownPictures true, facebookPics false and an empty userID,
 * plus picture 0, score 0, the menu's difficulty and the matching timer.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

class OwnPhotosClickListener implements DialogInterface.OnClickListener 
{

	final OpeningMenu menu;

	OwnPhotosClickListener(OpeningMenu openingMenu) 
	{
		menu = openingMenu;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) 
	{
		try 
		{
	        Bundle bundle = new Bundle();
    		bundle.putInt("pictureNumber", 0);
    		bundle.putBoolean("ownPictures", true);
    		bundle.putBoolean("facebookPics", false);
    		
    		// amateur gives 120 seconds, pro 60 and allstar 30, and any other value keeps 0; a
    		// null defaultDifficulty would throw on equals.
    		float timerSeconds = 0;
    		
    		if (menu.defaultDifficulty.equals("amateur"))
    		{
    			timerSeconds = 120;
    		}
    		else if (menu.defaultDifficulty.equals("pro"))
    		{
    			timerSeconds = 60;
    		}
    		else if (menu.defaultDifficulty.equals("allstar"))
    		{
    			timerSeconds = 30;
    		}
    		
    		bundle.putString("difficulty", menu.defaultDifficulty);
    		bundle.putString("userID", "");
    		bundle.putFloat("timer", timerSeconds);
    		bundle.putInt("score", 0);
	        // A failed name lookup only prints the trace, so the dialog click then starts nothing.
	        final Class<?> clazz = Class.forName("com.evnezo.paparazzi.PaparazziTrainerActivity");
		    final Intent intent = new Intent(menu, clazz);	
		    intent.putExtras(bundle);
		    menu.startActivity(intent);
		} 
		catch (ClassNotFoundException e) 
		{
			e.printStackTrace();
		}						
	}
}
