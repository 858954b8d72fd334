/*
 * Menu sprite that, only while d() is true and only on ACTION_DOWN, posts an EnabledButtonRunnable
 * to the menu's UI thread to open the friends image dialog.
 */
package com.evnezo.paparazzi;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class EnabledButton extends org.andengine.c.e.c {
		
		final OpeningMenu menu;
		
		EnabledButton(OpeningMenu _menu, float x, float y, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
			super(x, y, pTextureRegion, pVertexBufferObjectManager);
			menu = _menu;
		}
	    
		@Override
		public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			if(this.d()) {
				switch(pSceneTouchEvent.e())  { 
					case MotionEvent.ACTION_DOWN:
						menu.runOnUiThread(new EnabledButtonRunnable(this));
						break;
				}
			}
			// Returns true even when d() is false or the action is not a press, so the touch is
			// consumed either way.
			return true;
		}
}
