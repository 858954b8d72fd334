/*
 * A sprite that opens the image-source dialog when touched: on ACTION_DOWN it posts
 * ImageSourceRunnable to the menu's UI thread.
 */
package com.evnezo.paparazzi;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class ImageSourceButton extends org.andengine.c.e.c
{

	ImageSourceButton(OpeningMenu openingMenu, float pX,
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
        // Only ACTION_DOWN is acted on, yet the method returns true for every action value from
        // e().
        switch(pSceneTouchEvent.e()) {
            case	MotionEvent.ACTION_DOWN:
                menu.runOnUiThread(new ImageSourceRunnable(this));
                    
                break;
                    
            default: break;
        }
        
	    return true;   
	}
}
