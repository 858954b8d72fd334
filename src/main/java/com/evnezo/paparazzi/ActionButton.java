package com.evnezo.paparazzi;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class ActionButton extends SpriteButton {
		
		final OpeningMenu menu;
		
		ActionButton(OpeningMenu _menu, float x, float y, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
			super(x, y, pTextureRegion, pVertexBufferObjectManager);
			menu = _menu;
		}
	    
		@Override
		public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
			// Only action code 0 posts login to the UI thread, yet the touch is reported as
			// handled for every code.
			switch(pSceneTouchEvent.e())  { 
				case MotionEvent.ACTION_DOWN:
					menu.runOnUiThread(new ActionButtonRunnable(this));
					break;
			}
			return true;
		}
}
