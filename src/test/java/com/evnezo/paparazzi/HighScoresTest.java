/*
 * Plays a game to its end, submits a name and checks the high-score list, either against a local
 * ScoreServer or against a closed port. The scores.url system property points the app at the
 * server, and tearDown clears it and stops the server, so later tests start without one. Rows are
 * read off the scene's text entities in order, with the heading first.
 */
package com.evnezo.paparazzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import scores.ScoreServer;

@RunWith(RobolectricTestRunner.class)
public class HighScoresTest {
	private ScoreServer server;

	@Before
	public void setUp() throws Exception {
		Play.reset();
	}

	@After
	public void tearDown() {
		System.clearProperty("scores.url");
		if (server != null) {
			server.stop();
		}
	}

	/** Time runs out on a game with that score; the name goes in, and the started HighScores opens. */
	static HighScores submit(int score, String name) {
		PaparazziTrainerActivity game = TrainerTest.bundledPictures();
		// A score plus a timer of 0.01 s, followed by 0.1 s of frames, makes time run out and
		// brings up the name dialog.
		game.score = score;
		game.timer = 0.01f;
		Play.frames(0.1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		Play.click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
		Intent highScores = shadowOf(game).getNextStartedActivity();
		// bundledPictures plays at amateur, and the test then reads that difficulty's list.
		assertEquals("amateur", highScores.getStringExtra("difficulty"));
		return Robolectric.buildActivity(HighScores.class, highScores).setup().get();
	}

	static List<String> rows(HighScores highScores) throws Exception {
		List<String> rows = new ArrayList<String>();
		for (org.andengine.c.a_2 entity : Play.scene(highScores).getChildren()) {
			rows.add(((org.andengine.c.f.b_2) entity).getText().toString().trim());
		}
		return rows;
	}

	private void post(String difficulty, int score, String name) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getPort()
				+ "/phpscript/insertPaparazziHighScore.php").openConnection();
		connection.setDoOutput(true);
		try (OutputStream out = connection.getOutputStream()) {
			out.write(("username=" + name + "&device_id=other&difficulty=" + difficulty + "&score=" + score).getBytes());
		}
		assertEquals(200, connection.getResponseCode());
	}

	@Test
	public void aSubmittedScoreIsListedAmongTheHighScores() throws Exception {
		server = new ScoreServer(0);
		System.setProperty("scores.url", "http://localhost:" + server.getPort());
		// Seven amateur scores posted out of order come back sorted, and 390 lands second, between
		// 400 and 380.
		int[] others = {400, 100, 380, 360, 340, 320, 300};
		for (int i = 0; i < others.length; i++) {
			post("amateur", others[i], "P" + i);
		}
		// A pro score must not show up on the amateur list.
		post("pro", 999, "Pro");

		HighScores highScores = submit(390, "Ann");
		String id = DeviceUtil.getInstallationId(highScores);
		assertEquals("Saved 390 points for Ann on device " + id + ".\n", ShadowToast.getTextOfLatestToast());
		List<String> rows = rows(highScores);
		assertEquals("Amateur High Scores", rows.get(0));
		assertEquals("1.    400    P0", rows.get(1));
		assertEquals("2.    390    Ann", rows.get(2));
		assertEquals("3.    380    P2", rows.get(3));
		assertEquals("8.    100    P1", rows.get(8));
		// Nine rows: the heading, the seven posted scores and the submitted one.
		assertEquals(9, rows.size());

		// The camera starts at 240 and a drag follows the finger: moving up by 50 moves the camera
		// down by about 50.
		assertEquals(240, highScores.camera.i(), 0);
		Play.touch(highScores, MotionEvent.ACTION_DOWN, 360, 400);
		Play.touch(highScores, MotionEvent.ACTION_MOVE, 360, 350);
		assertTrue(highScores.camera.i() > 280 && highScores.camera.i() < 300);
		Play.touch(highScores, MotionEvent.ACTION_MOVE, 360, 100);
		// Dragging far clamps at 100 + 60 * 8 - 240 = 340, the bound that eight rows give.
		assertEquals(100 + 60 * 8 - 240, highScores.camera.i(), 0);
		Play.touch(highScores, MotionEvent.ACTION_MOVE, 360, 470);
		// Dragging back past the start clamps at 240.
		assertEquals(240, highScores.camera.i(), 0);
	}

	@Test
	public void withNoServerTheGameSaysSoAndListsNothing() throws Exception {
		System.setProperty("scores.url", "http://localhost:" + Play.closedPort());
		HighScores highScores = submit(390, "Ann");
		assertEquals(3, ShadowToast.shownToastCount()); // the multi-touch notice, then the score's and the list's
		assertEquals("Internet connection limited or unavailable.", ShadowToast.getTextOfLatestToast());
		List<String> rows = rows(highScores);
		// With no scores fetched, only the heading is drawn, and the drag below cannot move the
		// camera.
		assertEquals(1, rows.size());
		assertEquals("Amateur High Scores", rows.get(0));

		Play.touch(highScores, MotionEvent.ACTION_DOWN, 360, 400);
		Play.touch(highScores, MotionEvent.ACTION_MOVE, 360, 100);
		assertEquals(240, highScores.camera.i(), 0);
	}
}
