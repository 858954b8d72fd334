/*
 * Applies the same clamped 80-pixel selection as BoundedDragSprite to the tutorial's
 * pictureRegion. It writes selectionX and selectionY on the tutorial, rebuilds thumbnailSprite on
 * thumbnailLayer and moves the tutorial's selectorSprite.
 */
package com.evnezo.paparazzi;

import org.andengine.input.a.a_2;

class TutorialTouchSprite extends org.andengine.c.e.c {
	final Tutorial tutorial;

	TutorialTouchSprite(Tutorial tutorial, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.tutorial = tutorial;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// 300 minus 40 and 100 gives 160, kept within 0..pictureRegion.b()-80.
		tutorial.thumbnailRegion = tutorial.pictureRegion.i();
		
		// keep the 80x80 selection inside the photo
		if (pSceneTouchEvent.b()-40-100 > (tutorial.pictureRegion.b()-80)) 
			tutorial.selectionX = tutorial.pictureRegion.b()-80;
		else if (pSceneTouchEvent.b()-40-100 < 0) 
			tutorial.selectionX = 0;
		else tutorial.selectionX = pSceneTouchEvent.b()-40-100;
		// Y uses offset 50: a c() of 210 against pictureRegion.c() of 180 gives 120, over the
		// bound 100, so selectionY is 100.
		if (pSceneTouchEvent.c()-40-50 > (tutorial.pictureRegion.c()-80)) 
			tutorial.selectionY = tutorial.pictureRegion.c()-80;
		else if (pSceneTouchEvent.c()-40-50 < 0) 
			tutorial.selectionY = 0;
		else 
			tutorial.selectionY = pSceneTouchEvent.c()-40-50;

		tutorial.thumbnailRegion.a(tutorial.selectionX, tutorial.selectionY, 80, 80);
		
		tutorial.thumbnailLayer.c(tutorial.thumbnailSprite);
		tutorial.thumbnailSprite = new org.andengine.c.e.c(10, 310, tutorial.thumbnailRegion, z());
		tutorial.thumbnailLayer.b(tutorial.thumbnailSprite);
		tutorial.selectorSprite.b(tutorial.selectionX + 100);
		tutorial.selectorSprite.c(tutorial.selectionY + 50);
		
		// Returns false, whereas BoundedDragSprite returns true.
		return false;
	}
}
