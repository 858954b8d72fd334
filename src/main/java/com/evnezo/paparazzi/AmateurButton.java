/*
 * Menu sprite whose touch handler stores "amateur" in the shared OpeningMenu's defaultDifficulty,
 * the 120-second setting, and calls checkSprite.a_ with this sprite's h() and i() each plus 15.
 */
package com.evnezo.paparazzi;

import org.andengine.input.a.a_2;

class AmateurButton extends org.andengine.c.e.c {
		
		final OpeningMenu menu;
		
		AmateurButton(OpeningMenu _menu, float x, float y, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
			super(x, y, pTextureRegion, pVertexBufferObjectManager);
			menu = _menu;
		}
	    
		@Override
		public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				menu.checkSprite.a_(this.h()+15, this.i()+15);
				menu.defaultDifficulty = "amateur";
				return true;
		}
}
