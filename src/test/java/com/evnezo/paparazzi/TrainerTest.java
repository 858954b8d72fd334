/*
 * Drives PaparazziTrainerActivity from the title screen, as a player would. trainer() taps a
 * difficulty and the play spot, answers the picture dialog and builds the activity from the intent
 * the menu started. For the own-pictures choice, gallery() fills the Images provider, which
 * answers the activity's MediaStore queries. The tests then feed touches, key presses and seconds
 * of frames through Play. They check the score, timer, feedback text, sprite positions, and which
 * dialog or next activity follows.
 */
package com.evnezo.paparazzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TrainerTest {
	@Before
	public void setUp() throws Exception {
		// Runs before every test here, so each test starts from Play's reset state.
		Play.reset();
	}

	/** The title screen, a touch on the difficulty box at x, press-to-play, and a dialog button. */
	static PaparazziTrainerActivity trainer(float difficultyX, int button) {
		OpeningMenu menu = Robolectric.buildActivity(OpeningMenu.class).setup().get();
		// The x picks the difficulty: the tests show 290 gives a 120-second timer and "amateur",
		// and 620 a 30-second timer. The tap at (580, 200) is what raises the picture dialog.
		Play.tap(menu, difficultyX, 30);
		Play.tap(menu, 580, 200);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		// Fails at once if the tap raised some other dialog.
		assertEquals("Please Choose", shadowOf(choice).getTitle());
		// As the tests use it, BUTTON_POSITIVE plays gallery pictures and BUTTON_NEGATIVE bundled
		// ones.
		Play.click(choice, button);
		// Robolectric records started activities instead of launching them, so the trainer is
		// built by hand from this intent.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(PaparazziTrainerActivity.class, intent).setup().get();
	}

	static PaparazziTrainerActivity bundledPictures() {
		return trainer(290, AlertDialog.BUTTON_NEGATIVE);
	}

	static float seconds(PaparazziTrainerActivity game) {
		// Colons become points and spaces are trimmed, so a timer text of "119:50" parses as
		// 119.5.
		return Float.parseFloat(game.timerText.getText().toString().replace(':', '.').trim());
	}

	@Test
	public void bundledPicturesStartTheTrainer() {
		PaparazziTrainerActivity game = bundledPictures();
		// The pattern admits gfx/0.JPG through gfx/21.JPG, so any of 22 bundled pictures passes.
		assertTrue(game.photoTextures.getSources().get(0).toString().matches("gfx/([0-9]|1[0-9]|2[01])\\.JPG"));
		assertEquals(120, seconds(game), 0.1);
		Play.frames(1);
		assertEquals(119, seconds(game), 0.1);
	}

	public static class Images extends ContentProvider {
		/**
		 * Static because Robolectric creates the provider instance itself; gallery() writes the
		 * path and query() reads it.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Every query, whatever its uri, projection or selection, gets the single DATA column:
			// one row holding path, or no rows when path is null.
			MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
			if (path != null) {
				cursor.addRow(new Object[] {path});
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** The device's gallery holds just this copy of a bundled picture, or nothing for null. */
	static void gallery(String name) throws Exception {
		Images.path = null;
		if (name != null) {
			// Copies the bundled gfx/3.JPG into the cache directory under the given name,
			// overwriting any copy from an earlier call, so the gallery row points to a real JPEG.
			File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("gfx/3.JPG")) {
				Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			Images.path = picture.getPath();
		}
		// Registers the provider under the MediaStore authority, so the activity's image queries
		// reach Images.
		Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
	}

	@Test
	public void ownPicturesStartTheTrainer() throws Exception {
		gallery("own.jpg");

		PaparazziTrainerActivity game = trainer(290, AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.photoTextures.getSources().get(0) instanceof BitmapTextureSource);
		// A gallery picture gets the 620 by 430 photo size, and the photo sprite is sized to
		// match.
		assertEquals(620, game.photoWidth);
		assertEquals(430, game.photoHeight);
		assertEquals(620, game.photoSprite.u(), 0);
		assertEquals(430, game.photoSprite.v(), 0);
	}

	@Test
	public void ownPicturesTakeAnyCaseOfExtensionAndAnEmptyGalleryPlaysABundledOne() throws Exception {
		gallery("OWN.JPEG");
		// An upper-case .JPEG name is still taken as a gallery picture.
		assertTrue(trainer(290, AlertDialog.BUTTON_POSITIVE).photoTextures.getSources().get(0) instanceof BitmapTextureSource);
		// With no gallery rows, the own-pictures choice falls back to a bundled picture at the
		// same 620 width.
		gallery(null);
		PaparazziTrainerActivity game = trainer(290, AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.photoTextures.getSources().get(0).toString().matches("gfx/([0-9]|1[0-9]|2[01])\\.JPG"));
		assertEquals(620, game.photoSprite.u(), 0);
	}

	@Test
	public void aSnapOnTheTargetScoresAndTheStripsSlide() {
		PaparazziTrainerActivity game = bundledPictures();
		// A touch at piece 3 plus (140, 90) puts the selector 40 up and left of the touch, at
		// piece + (100, 50). It puts the preview region's origin at the piece itself, so this
		// selection matches the target exactly.
		float x = game.piece3X + 140, y = game.piece3Y + 90;
		Play.touch(game, MotionEvent.ACTION_DOWN, x, y);
		Play.touch(game, MotionEvent.ACTION_MOVE, x, y);
		Play.touch(game, MotionEvent.ACTION_UP, x, y);
		assertEquals(game.piece3X + 100, game.selectorSprite.h(), 0.01);
		assertEquals(game.piece3Y + 50, game.selectorSprite.i(), 0.01);
		assertEquals(game.piece3X, game.previewSprite.getTextureRegion().getTextureX(), 0.01);
		assertEquals(game.piece3Y, game.previewSprite.getTextureRegion().getTextureY(), 0.01);

		// The touch at (50, 440) snaps: the flash overlay is attached on the press, and the score
		// is given on the release.
		Play.touch(game, MotionEvent.ACTION_DOWN, 50, 440);
		assertTrue(game.scene.getChildren().contains(game.flashOverlay));
		Play.touch(game, MotionEvent.ACTION_UP, 50, 440);
		assertEquals("PERFECT!", game.feedbackText.getText().toString());
		assertEquals(100, game.score);
		// Distance 0 earns 100 points and 3 seconds (120 + 3 = 123) and moves on to round 2.
		assertEquals(123, game.timer, 0.1);
		assertEquals(2, game.round);

		// After 1.1 seconds the flash and feedback are gone, and the strips have slid one place:
		// the first strip's square is at y 0 and the fourth's at -100.
		Play.frames(1.1);
		assertFalse(game.scene.getChildren().contains(game.flashOverlay));
		assertEquals("", game.feedbackText.getText().toString());
		assertEquals(0, game.targets.get(0).filmSquare.i(), 0);
		assertEquals(-100, game.targets.get(3).filmSquare.i(), 0);

		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.isFinishing());
	}

	@Test
	public void awardScoreBandsTheDistance() {
		PaparazziTrainerActivity game = bundledPictures();
		float[] distances = {0, 2, 5, 10, 20};
		int[] points = {100, 80, 50, 10, 0};
		int[] seconds = {3, 2, 1, 0, 0};
		String[] feedback = {"PERFECT!", "GREAT!", "GOOD!", "Not bad", "Nice try!"};
		for (int i = 0; i < distances.length; i++) {
			int score = game.score;
			float timer = game.timer;
			// Each step compares against the score and timer read just before its call, so the
			// totals built up by earlier steps don't affect the check.
			game.awardScore(distances[i]);
			assertEquals(feedback[i], score + points[i], game.score);
			assertEquals(feedback[i], timer + seconds[i], game.timer, 0.001);
			assertEquals(feedback[i], game.feedbackText.getText().toString());
		}
	}

	@Test
	public void filmStripsSlideToTheNextPlaceAndStopThere() {
		PaparazziTrainerActivity game = bundledPictures();
		PictureStrip strip = game.targets.get(1);
		// Setting the flag directly starts a slide without snapping a target.
		game.stripsMoving = true;
		Play.frames(0.25);
		// A quarter of a second in, the square is between its start and its next place, with the
		// goal sprite kept 10 below it.
		assertTrue(strip.filmSquare.i() > 0 && strip.filmSquare.i() < 100);
		assertEquals(strip.filmSquare.i() + 10, strip.goalSprite.i(), 0.01);
		assertTrue(game.stripsMoving);
		Play.frames(0.5);
		// By 0.75 seconds the slide has ended with the square at exactly 100, and further frames
		// leave it there.
		assertFalse(game.stripsMoving);
		assertEquals(100, strip.filmSquare.i(), 0);
		assertEquals(110, strip.goalSprite.i(), 0);
		Play.frames(0.5);
		assertEquals(100, strip.filmSquare.i(), 0);
	}

	@Test
	public void theSelectionStaysInsideThePhoto() {
		PaparazziTrainerActivity game = bundledPictures();
		// Taps near the photo's far corner and near its origin are clamped, so the selection stays
		// within 0 to 540 across and 0 to 350 down.
		Play.tap(game, 715, 475);
		assertEquals(540, game.selectionX, 0);
		assertEquals(350, game.selectionY, 0);
		Play.tap(game, 105, 55);
		assertEquals(0, game.selectionX, 0);
		assertEquals(0, game.selectionY, 0);
	}

	@Test
	public void theThirdTargetStartsTheNextPictureWithScoreAndTime() {
		PaparazziTrainerActivity game = bundledPictures();
		Play.tap(game, 50, 440);
		Play.frames(0.6);
		Play.tap(game, 50, 440);
		Play.frames(0.6);
		// The first two snaps keep the same activity; only the third finishes it.
		assertFalse(game.isFinishing());
		Play.tap(game, 50, 440);
		// Score and timer are read right after the third snap, so the next activity's values can
		// be compared exactly.
		int score = game.score;
		float timer = game.timer;
		assertTrue(game.isFinishing());
		Intent next = shadowOf(game).getNextStartedActivity();
		PaparazziTrainerActivity nextGame = Robolectric.buildActivity(PaparazziTrainerActivity.class, next).setup().get();
		assertEquals(score, nextGame.score);
		assertEquals(timer, nextGame.timer, 0);
		// The intent carries score, timer and difficulty on; 290 on the title screen is the
		// amateur difficulty.
		assertEquals("amateur", nextGame.difficulty);
	}

	@Test
	public void timeUpAsksForTheScoreAndMainMenuCloses() {
		PaparazziTrainerActivity game = trainer(620, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(30, seconds(game), 0.1);
		// 31 seconds of frames run out the 30-second timer and raise the submit dialog, with a
		// score of 0 because nothing was snapped.
		Play.frames(31);
		AlertDialog submit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Submit Your Score!!", shadowOf(submit).getTitle());
		assertTrue(shadowOf(submit).getMessage().toString().startsWith("You scored 0 points!"));
		// The negative button closes the trainer.
		Play.click(submit, AlertDialog.BUTTON_NEGATIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void anEmptyNameAsksAgain() {
		PaparazziTrainerActivity game = bundledPictures();
		// Called directly to reach the submit dialog without waiting out the timer.
		game.showSubmitScoreDialog();
		AlertDialog submit = ShadowAlertDialog.getLatestAlertDialog();
		// Confirming with the name left empty shows a toast and opens a new submit dialog, while
		// the activity stays open.
		Play.click(submit, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Please enter a name.", ShadowToast.getTextOfLatestToast());
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(submit, again);
		assertEquals("Submit Your Score!!", shadowOf(again).getTitle());
		assertFalse(game.isFinishing());
	}
}
