/*
 * Handles touches on a sprite by turning the touch point into an 80-pixel square selection clamped
 * inside photoTexture. It stores the corner on the activity as selectionX and selectionY, rebuilds
 * previewSprite from that region and moves selectorSprite to match. TouchActionSprite later scores
 * against these same selection fields.
 */
package com.evnezo.paparazzi;

import org.andengine.c.a_2;

class BoundedDragSprite extends org.andengine.c.e.c {
	final PaparazziTrainerActivity activity;
	private final a_2 scene;

	BoundedDragSprite(PaparazziTrainerActivity activity, float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, a_2 scene) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.activity = activity;
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// A fresh region comes from photoTexture.i() on every touch; a(...) below gives it the
		// clamped corner and 80, 80.
		activity.photoPreview = activity.photoTexture.i();
		// keep the 80x80 selection inside the photo
		if (pSceneTouchEvent.b() - 40 - 100 > (activity.photoTexture.b()-80)) 
			activity.selectionX = activity.photoTexture.b()-80;
		else if (pSceneTouchEvent.b()-40-100 < 0) 
			activity.selectionX = 0;
		else activity.selectionX = pSceneTouchEvent.b()-40-100;
		// Y is clamped the same way with offset 50. A c() of 400 against photoTexture.c() of 430
		// gives 310, under the bound 350, so selectionY is 310; a c() of 20 gives -70, so it
		// becomes 0.
		if (pSceneTouchEvent.c()-40-50 > (activity.photoTexture.c()-80)) 
			activity.selectionY = activity.photoTexture.c()-80;
		else if (pSceneTouchEvent.c()-40-50 < 0) 
			activity.selectionY = 0;
		else 
			activity.selectionY = pSceneTouchEvent.c()-40-50;

		activity.photoPreview.a(activity.selectionX, activity.selectionY, 80, 80);
		// The old previewSprite goes to scene.c before its replacement, built at (10, 310) over
		// photoPreview, goes to scene.b.
		scene.c(activity.previewSprite);
		activity.previewSprite = new org.andengine.c.e.c(10, 310, activity.photoPreview, z());
		scene.b(activity.previewSprite);
		
		// The 100 and 50 subtracted from the touch are added back here, so selectorSprite follows
		// the clamped corner rather than the raw touch.
		activity.selectorSprite.b(activity.selectionX + 100);
		activity.selectorSprite.c(activity.selectionY + 50);
		
		return true;
	}
}
