package com.evnezo.paparazzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OpeningMenuTest {
	@Before
	public void setUp() throws Exception {
		Play.reset();
	}

	@Test
	public void titleScreenSignedOut() {
		OpeningMenu menu = Robolectric.buildActivity(OpeningMenu.class).setup().get();
		float flashX = menu.flashSpriteLeft.h(), flashY = menu.flashSpriteLeft.i();
		Play.frames(0.15);

		assertEquals("You are logged out! ", menu.loadingText.getText().toString());
		assertEquals(245, menu.amateurButton.h(), 0);
		assertEquals(405, menu.proButton.h(), 0);
		assertEquals(570, menu.allStarButton.h(), 0);
		assertEquals(260, menu.checkSprite.h(), 0);
		assertEquals(15, menu.checkSprite.i(), 0);
		assertNotEquals(flashX + "," + flashY, menu.flashSpriteLeft.h() + "," + menu.flashSpriteLeft.i());
		assertFalse(menu.playButton.d());
		assertFalse(menu.shareButton.d());

		Play.tap(menu, 400, 460);
		Play.tap(menu, 320, 460);
		assertNull(ShadowDialog.getLatestDialog());
	}
}
