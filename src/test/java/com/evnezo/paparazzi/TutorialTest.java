/*
 * Opens Tutorial from the title screen and checks its run of messages. A message moves on after a
 * set time or on a touch, and a touch also moves the selector and thumbnail to the touched spot. A
 * tap on the last message closes the activity.
 */
package com.evnezo.paparazzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
	@Before
	public void setUp() throws Exception {
		Play.reset();
	}

	/** The title screen's tutorial button. */
	static Tutorial tutorial() {
		OpeningMenu menu = Robolectric.buildActivity(OpeningMenu.class).setup().get();
		// The tap at (560, 390) on the title screen starts Tutorial, which is then built from the
		// recorded intent.
		Play.tap(menu, 560, 390);
		return Robolectric.buildActivity(Tutorial.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	@Test
	public void theTutorialShowsItsMessagesInTurn() {
		Tutorial tutorial = tutorial();
		assertEquals("gfx/0.JPG", tutorial.pictureRegion.getSource().toString());
		assertEquals("Welcome to the Paparazzi \nTrainer Tutorial", tutorial.tutorialText.getText().toString());
		// The arrow starts off-screen at x -100 until a message uses it.
		assertEquals(-100, tutorial.arrowSprite.h(), 0);

		// The first message stays through 9.5 seconds and has changed by 10.1.
		Play.frames(9.5);
		assertTrue(tutorial.tutorialText.getText().toString().startsWith("Welcome"));
		Play.frames(0.6);
		assertTrue(tutorial.tutorialText.getText().toString().startsWith("This tutorial will teach you"));

		// As in the trainer, the selector lands 40 up and left of the touch, and the thumbnail
		// region's origin lands 140 left and 90 up.
		Play.touch(tutorial, MotionEvent.ACTION_DOWN, 400, 300);
		assertEquals(360, tutorial.selectorSprite.h(), 0.01);
		assertEquals(260, tutorial.selectorSprite.i(), 0.01);
		assertEquals(260, tutorial.thumbnailSprite.getTextureRegion().getTextureX(), 0.01);
		assertEquals(210, tutorial.thumbnailSprite.getTextureRegion().getTextureY(), 0.01);
		// After the touch, a tenth of a second brings up the goal message and moves the arrow to
		// (100, 220).
		Play.frames(0.1);
		assertTrue(tutorial.tutorialText.getText().toString().startsWith("This is the GOAL"));
		assertEquals(100, tutorial.arrowSprite.h(), 0);
		assertEquals(220, tutorial.arrowSprite.i(), 0);
	}

	@Test
	public void aTouchAdvancesTheTutorialAndItClosesAfterTheLastMessage() {
		Tutorial tutorial = tutorial();
		// Seven taps, each followed by 0.05 seconds of frames, step from the first message to the
		// last one, "Thank you"; one more tap closes the tutorial.
		for (int message = 1; message < 8; message++) {
			Play.tap(tutorial, 10, 10);
			Play.frames(0.05);
		}
		assertTrue(tutorial.tutorialText.getText().toString().startsWith("Thank you"));
		assertFalse(tutorial.isFinishing());
		Play.tap(tutorial, 10, 10);
		Play.frames(0.05);
		assertTrue(tutorial.isFinishing());
	}
}
