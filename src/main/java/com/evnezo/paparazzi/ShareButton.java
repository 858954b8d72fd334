/*
 * A sprite that, while d() is true, posts ShareRunnable to the menu's UI thread on ACTION_DOWN.
 */
package com.evnezo.paparazzi;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class ShareButton extends org.andengine.c.e.c
{

	ShareButton(OpeningMenu openingMenu, float pX,
			float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObject) 
	{
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		menu = openingMenu;
	}

	final OpeningMenu menu;
	
	@Override
	public boolean a(final a_2 pSceneTouchEvent, 
    		final float pTouchAreaLocalX, final float pTouchAreaLocalY) 
    {
		// When d() is false, touches are ignored, yet true is still returned for every event.
		if (d())
		{
	        switch(pSceneTouchEvent.e())
	        {
                case MotionEvent.ACTION_DOWN:
                    menu.runOnUiThread(new ShareRunnable(this));
                break;
                default: break;
	        }
		}
	    return true;   
	}
}
