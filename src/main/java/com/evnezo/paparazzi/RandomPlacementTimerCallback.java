/*
 * Timer callback that, each time a() runs, gives flashSpriteLeft and flashSpriteRight separate
 * random positions with x in 0 to 719 and y in 0 to 479.
 */
package com.evnezo.paparazzi;

import java.util.Random;

class RandomPlacementTimerCallback implements org.andengine.b.b.b.a {	
	final OpeningMenu menu;
	
	RandomPlacementTimerCallback(OpeningMenu _menu) {
		menu = _menu;
	}
		
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
			Random random = new Random();
			int x = random.nextInt(720);
			int y = random.nextInt(480);
			menu.flashSpriteLeft.a_(x, y);
			x = random.nextInt(720);
			y = random.nextInt(480);
			menu.flashSpriteRight.a_(x, y);
	}
}
