/*
 * Checks the signed-out title screen and the choice of difficulty by tapping the scene at fixed
 * places. The three difficulty boxes sit at y 30, 560,390 opens the tutorial, and 580,200 opens
 * the picture dialog, whose negative button starts the game.
 */
package com.evnezo.paparazzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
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
		// The flash position is taken before any frames run, so the comparison shows the flash
		// sprite has moved.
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

		// Taps in the bottom button row open no dialog while signed out.
		Play.tap(menu, 400, 460);
		Play.tap(menu, 320, 460);
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void theDifficultyMovesTheCheckAndGoesWithGamesAndTheTutorial() {
		OpeningMenu menu = Robolectric.buildActivity(OpeningMenu.class).setup().get();
		// Amateur is checked at start, so the loop begins with pro and ends on amateur, and every
		// tap moves the check.
		float[] boxes = {405, 570, 245};
		String[] names = {"pro", "allstar", "amateur"};
		// Pro gets 60, allstar 30 and amateur 120, the same mapping the click listeners use.
		float[] seconds = {60, 30, 120};
		for (int i = 0; i < boxes.length; i++) {
			Play.tap(menu, boxes[i] + 50, 30);
			assertEquals(boxes[i] + 15, menu.checkSprite.h(), 0);
			assertEquals(15, menu.checkSprite.i(), 0);

			Play.tap(menu, 560, 390);
			Intent tutorial = shadowOf(menu).getNextStartedActivity();
			assertEquals(Tutorial.class.getName(), tutorial.getComponent().getClassName());
			assertEquals(names[i], tutorial.getStringExtra("difficulty"));
			// The tutorial and the game both receive the chosen difficulty and its seconds.
			assertEquals(seconds[i], tutorial.getFloatExtra("timer", -1), 0);

			Play.tap(menu, 580, 200);
			Play.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
			Intent game = shadowOf(menu).getNextStartedActivity();
			assertEquals(PaparazziTrainerActivity.class.getName(), game.getComponent().getClassName());
			assertEquals(names[i], game.getStringExtra("difficulty"));
			assertEquals(seconds[i], game.getFloatExtra("timer", -1), 0);
		}
	}
}
