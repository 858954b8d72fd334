/*
 * Drives the title menu, the friends list and the game against a local GraphServer whose paths
 * answer with canned JSON and asset pictures, covering sign-in, sign-out, sharing, the choice of
 * photo and failed downloads. Each test starts from Play.reset(), so no client, cache or listener
 * carries over from an earlier test, and the server's request log shows which Graph paths the app
 * called. Taps use scene coordinates: 260,465 toggles login, 336,465 shares, and 420,465 opens the
 * picture-source dialog, whose positive button picks friends' photos and whose negative button
 * picks your own.
 */
package com.evnezo.paparazzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.evnezo.paparazzifree.R;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
	private GraphServer graph;

	@Before
	public void setUp() throws Exception {
		Play.reset();
		graph = new GraphServer();
		// Every sign-in fetches "me", and its picture field points back at this server, so the
		// profile image downloads from pics/ann.png.
		graph.answer("me", "{\"id\":\"7\",\"name\":\"Ann\",\"picture\":\"" + graph.url("pics/ann.png") + "\"}");
		graph.picture("pics/ann.png", "gfx/check.png");
	}

	@After
	public void tearDown() {
		graph.stop();
	}

	static SharedPreferences session() {
		// Same preferences file and mode that FacebookLoginHelper writes, so tests can read the
		// saved token directly.
		return RuntimeEnvironment.getApplication().getSharedPreferences("facebook-session", Context.MODE_PRIVATE);
	}

	static OpeningMenu menu() {
		return Robolectric.buildActivity(OpeningMenu.class).setup().get();
	}

	static void waitForWelcome(OpeningMenu menu) {
		// The welcome text depends on the "me" answer, so waiting on it waits for the profile
		// request to come back.
		Play.waitFor(() -> menu.loadingText.getText().toString().equals("Welcome Ann!"));
	}

	/** The title screen, signed in with its login button. */
	static OpeningMenu signedIn() {
		OpeningMenu menu = menu();
		Play.tap(menu, 260, 465);
		waitForWelcome(menu);
		return menu;
	}

	@Test
	public void signingInShowsTheProfileAndKeepsTheSession() throws Exception {
		OpeningMenu menu = signedIn();
		// The token kept in preferences matches the live client's, so the session was saved on
		// login.
		assertEquals(Utility.facebook.c(), session().getString("access_token", null));
		// Requests are logged with their query string, hence startsWith rather than equality.
		assertTrue(graph.requests.get(0).startsWith("/me?"));
		assertTrue(menu.scene.getChildren().contains(menu.profilePicture));
		assertEquals(148, menu.profilePicture.h(), 0);
		// The profile picture's texture comes from the downloaded bitmap, not from an asset.
		assertTrue(menu.blankTexture.getSources().get(0) instanceof BitmapTextureSource);
		// Once signed in, the login button carries the logout region, so the same tap now signs
		// out.
		assertSame(menu.logoutRegion, ((org.andengine.c.e.c) menu.loginButton).getTextureRegion());
		assertTrue(menu.playButton.d());
		assertTrue(menu.shareButton.d());

		// Reset drops the static client but SharedPreferences stay, so the fresh menu must reach
		// the welcome text from the saved session alone, with no tap.
		Play.reset();
		OpeningMenu again = menu();
		waitForWelcome(again);
		assertTrue(Utility.facebook.b());
	}

	@Test
	public void signingOutClearsTheSession() {
		OpeningMenu menu = signedIn();
		Play.tap(menu, 260, 465);
		// The logging-out text is set at once, before the logout request answers.
		assertEquals("Logging out...", menu.loadingText.getText().toString());
		// The finish text waits for the logout callback, which is posted through the button's
		// handler to the logout listeners, including the one that clears the saved session.
		Play.waitFor(() -> menu.loadingText.getText().toString().equals("You have logged out! "));
		assertFalse(Utility.facebook.b());
		assertNull(session().getString("access_token", null));
		assertFalse(menu.playButton.d());
		assertFalse(menu.shareButton.d());
	}

	@Test
	public void sharingPostsTheFeedDialog() {
		OpeningMenu menu = signedIn();
		// A post_id in the feed dialog answer counts as a post; the empty object below counts as
		// none.
		graph.answer("dialog/feed", "{\"post_id\":\"7_1\"}");
		Play.tap(menu, 336, 465);
		Play.waitFor(() -> "Posted".equals(ShadowToast.getTextOfLatestToast()));
		String request = graph.requests.get(graph.requests.size() - 1);
		assertTrue(request.startsWith("/dialog/feed?"));
		// The caption is sent form-encoded, with spaces as plus signs.
		assertTrue(request.contains("caption=Paparazzi+Trainer"));

		graph.answer("dialog/feed", "{}");
		Play.tap(menu, 336, 465);
		Play.waitFor(() -> "No wall post made".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theShareSaysWhatWentWrong() throws Exception {
		OpeningMenu menu = signedIn();
		// An error object's message is shown behind a fixed prefix.
		graph.answer("dialog/feed", "{\"error\":{\"message\":\"Feed is closed\"}}");
		Play.tap(menu, 336, 465);
		Play.waitFor(() -> "Facebook Error: Feed is closed".equals(ShadowToast.getTextOfLatestToast()));

		// Pointing graph.url at a port nothing listens on makes the next share fail to connect;
		// graph.stop() in tearDown clears the property afterwards.
		System.setProperty("graph.url", "http://localhost:" + Play.closedPort() + "/");
		Play.tap(menu, 336, 465);
		Play.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error: java.net.ConnectException"));
	}

	/** A photo of an album, held back until the test lets it through. */
	private CountDownLatch albumsWithAPhoto(String owner) throws Exception {
		// Two albums with counts 3 and 0: the weighted pick draws from 0 to 2, and every draw
		// lands in a1, so the empty album is never chosen and the test is deterministic.
		graph.answer(owner + "/albums", "{\"data\":[{\"id\":\"a1\",\"name\":\"Trip\",\"count\":\"3\"},"
				+ "{\"id\":\"a2\",\"name\":\"Empty\",\"count\":\"0\"}]}");
		graph.answer("a1/photos", "{\"data\":[{\"source\":\"" + graph.url("pics/photo.jpg") + "\"}]}");
		graph.picture("pics/photo.jpg", "gfx/7.JPG");
		// The photo's answer waits on the latch, so the test can look at the game before its photo
		// arrives.
		return graph.hold("pics/photo.jpg");
	}

	private static PaparazziTrainerActivity gameOnAFacebookPhoto(CountDownLatch photo) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(PaparazziTrainerActivity.class.getName(), intent.getComponent().getClassName());
		PaparazziTrainerActivity game = Robolectric.buildActivity(PaparazziTrainerActivity.class, intent).setup().get();
		Play.frames(1);
		assertFalse(game.photoLoaded);
		// One second has passed with the photo held back and the timer still reads 120, so the
		// countdown waits for the photo.
		assertEquals(120, game.timer, 0);
		photo.countDown();
		Play.waitFor(() -> game.photoLoaded);
		assertTrue(game.photoTextures.getSources().get(0) instanceof BitmapTextureSource);
		Play.frames(1);
		// After the photo loads, one more second brings the timer down to 119.
		assertEquals(119, game.timer, 0.1);
		return game;
	}

	@Test
	public void friendsPicturesComeFromTheFriendsList() throws Exception {
		// The first friend has a city and state and the second has no current_location; the first
		// has no albums, and the second gets the albums from albumsWithAPhoto.
		graph.answer("method/fql.query", "[{\"name\":\"Bo\",\"uid\":11,\"pic_square\":\"" + graph.url("pics/bo.png")
				+ "\",\"current_location\":{\"city\":\"Oslo\",\"state\":\"Oslo\"}},"
				+ "{\"name\":\"Cy\",\"uid\":12,\"pic_square\":\"" + graph.url("pics/cy.png") + "\"}]");
		graph.picture("pics/bo.png", "gfx/graybox.png");
		graph.picture("pics/cy.png", "gfx/check.png");
		graph.answer("11/albums", "{\"data\":[]}");
		CountDownLatch photo = albumsWithAPhoto("12");
		OpeningMenu menu = signedIn();
		Play.tap(menu, 420, 465);
		Play.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		Play.waitFor(() -> shadowOf(menu).peekNextStartedActivity() != null);
		// The friends come from an FQL query, which is the last request before the list opens.
		assertTrue(graph.requests.get(graph.requests.size() - 1).startsWith("/method/fql.query?"));

		FriendsList friends = Robolectric.buildActivity(FriendsList.class, shadowOf(menu).getNextStartedActivity())
				.setup().get();
		ListView list = friends.findViewById(R.id.friends_list);
		assertEquals("Bo", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
		// City and state are joined with a comma, and a friend with no location gets empty info.
		assertEquals("Oslo, Oslo", ((TextView) list.getChildAt(0).findViewById(R.id.info)).getText().toString());
		assertEquals("", ((TextView) list.getChildAt(1).findViewById(R.id.info)).getText().toString());
		// The square pictures load asynchronously through the picture cache, so the test waits for
		// the drawable.
		Play.waitFor(() -> ((ImageView) list.getChildAt(1).findViewById(R.id.profile_pic)).getDrawable() instanceof BitmapDrawable);

		list.performItemClick(list.getChildAt(0), 0, 0);
		// An empty albums list ends in this toast instead of a game.
		Play.waitFor(() -> "Sorry, this friend does not have any photos to share.".equals(ShadowToast.getTextOfLatestToast()));

		list.performItemClick(list.getChildAt(1), 1, 0);
		Play.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		PaparazziTrainerActivity game = gameOnAFacebookPhoto(photo);
		// The chosen friend's uid goes to the game, which then requests that user's albums rather
		// than /me.
		assertEquals("12", game.userId);
		assertTrue(graph.requests.stream().anyMatch(request -> request.startsWith("/12/albums?")));
		assertTrue(graph.requests.stream().anyMatch(request -> request.startsWith("/a1/photos?")));
	}

	@Test
	public void yourOwnFacebookPicturesComeFromYourAlbums() throws Exception {
		CountDownLatch photo = albumsWithAPhoto("me");
		OpeningMenu menu = signedIn();
		Play.tap(menu, 420, 465);
		Play.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		gameOnAFacebookPhoto(photo);
		assertTrue(graph.requests.stream().anyMatch(request -> request.startsWith("/me/albums?")));
	}

	@Test
	public void picturesThatFailToDownloadLeaveTheirBlanks() throws Exception {
		// The profile picture and the photo both point at paths with no answer, so the server
		// replies 400 with an error body.
		graph.answer("me", "{\"id\":\"7\",\"name\":\"Ann\",\"picture\":\"" + graph.url("pics/gone.png") + "\"}");
		albumsWithAPhoto("me");
		graph.answer("a1/photos", "{\"data\":[{\"source\":\"" + graph.url("pics/gone.jpg") + "\"}]}");
		OpeningMenu menu = signedIn();
		// A profile picture that fails to download still leaves the sign-in complete.
		assertSame(menu.logoutRegion, ((org.andengine.c.e.c) menu.loginButton).getTextureRegion());
		Play.tap(menu, 420, 465);
		Play.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		PaparazziTrainerActivity game = Robolectric.buildActivity(PaparazziTrainerActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
		Play.waitFor(() -> game.photoLoaded);
		// The photo that failed to download leaves the blank asset as the texture source.
		assertEquals("gfx/blank.png", game.photoTextures.getSources().get(0).toString());
	}

	@Test
	public void friendsPicturesNeedASignIn() {
		OpeningMenu menu = menu();
		// Called directly while signed out, so the positive choice leads to a warning instead of
		// the friends list.
		menu.showFriendsImageDialog();
		Play.click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Warning", shadowOf(alert).getTitle());
		assertEquals("You must first log in.", shadowOf(alert).getMessage());
	}
}
