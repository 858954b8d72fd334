/*
 * Menu sprite that on ACTION_DOWN starts the Tutorial activity with bundled picture 0, ownPictures
 * and facebookPics false, the menu's difficulty, a timer derived from it and score 0, all read
 * back by Tutorial.c().
 */
package com.evnezo.paparazzi;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class TutorialButton extends org.andengine.c.e.c {
		
		final OpeningMenu menu;
		
		TutorialButton(OpeningMenu _menu, float x, float y, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
			super(x, y, pTextureRegion, pVertexBufferObjectManager);
			menu = _menu;
		}
	    
		@Override
		public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			switch(pSceneTouchEvent.e())  { 
				case MotionEvent.ACTION_DOWN:
					try{
						int pictureNumber = 0;
						
						Bundle extras = new Bundle();
						extras.putInt("pictureNumber", pictureNumber);
						// false makes Tutorial.c() load the bundled "0.JPG" asset rather than
						// query the media store.
						extras.putBoolean("ownPictures", false);
						extras.putBoolean("facebookPics", false);
						float timer;
						// amateur gives 120 seconds, pro 60, allstar 30, otherwise 0; a null
						// defaultDifficulty throws NullPointerException, which the catch below
						// does not handle.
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
						// Tutorial reads this key with getFloat, so it must stay a float; with
						// pro, Tutorial's timer text shows "60:0".
						extras.putFloat("timer", timer);
						extras.putInt("score", 0);
						// Looked up by name; a ClassNotFoundException prints its trace and nothing
						// starts.
						Class ourClass = Class.forName("com.evnezo.paparazzi.Tutorial");
						Intent ourIntent = new Intent(menu, ourClass);
						ourIntent.putExtras(extras);
						menu.startActivity(ourIntent);
					}
					catch (ClassNotFoundException e){
						
						e.printStackTrace();
					}
					break;
			}
			// Returns true for every action, including the moves and releases that do nothing
			// here.
			return true;
		}
}
