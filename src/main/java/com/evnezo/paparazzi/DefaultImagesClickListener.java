/*
 * Starts PaparazziTrainerActivity from the opening menu's dialog with picture 0, score 0, the
 * menu's difficulty and a timer derived from that difficulty.
 */
package com.evnezo.paparazzi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the trainer with the bundled pictures. Unlike the own-photos path, it puts no
 * facebookPics or userID extras.
 */
class DefaultImagesClickListener implements DialogInterface.OnClickListener 
{

	final OpeningMenu menu;

	DefaultImagesClickListener(OpeningMenu openingMenu) 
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
    		bundle.putBoolean("ownPictures", false);
    		// Timer by difficulty: amateur gives 120, pro 60 and allstar 30 seconds, and any other
    		// value leaves 0. defaultDifficulty must be non-null, since equals is called on it.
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
    		bundle.putFloat("timer", timerSeconds);
    		bundle.putInt("score", 0);

	        // The class is looked up by name at runtime; if the lookup fails, the trace is printed
	        // and no activity starts.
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
