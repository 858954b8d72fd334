/*
 * Runs the title menu. c() cuts every image from one 1024 by 1024 atlas and also loads a separate
 * blank texture and a 16 px white font. d() lays these out as sprites and buttons on a 720 by 480
 * scene, so c() has to come first. The login slot shows the share or the login image depending on
 * facebookClient.b(). a() later swaps in a plain login button and disables play and share when
 * Utility.facebook.b() is false. The dialog methods route each choice to its own listener, and
 * onActivityResult forwards request code 0 to Utility.facebook.
 */
package com.evnezo.paparazzi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import com.evnezo.paparazzifree.R;

import org.andengine.c.f.b_2;
import org.andengine.opengl.a.a_2;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class OpeningMenu extends SimpleBaseGameActivity{
	org.andengine.c.c.e scene;
	a_2 font;
	/**
	 * Read only in d(), to choose the image for the login slot.
	 */
	com.a.a.f facebookClient = new com.a.a.f("YOUR_FACEBOOK_APP_ID");
	String defaultDifficulty = "amateur";
	private org.andengine.opengl.c.c.b titleRegion;
	private org.andengine.opengl.c.c.b difficultyRegion;
	private org.andengine.opengl.c.a.a.a_2 mainTexture;
	private org.andengine.opengl.c.c.b pressToPlayRegion;
	private org.andengine.opengl.c.c.b checkRegion;
	private org.andengine.opengl.c.c.b flashRegion;
	private org.andengine.opengl.c.a.a.a_2 fontTexture;
	org.andengine.opengl.c.a.a.a_2 blankTexture;
	org.andengine.opengl.c.c.b blankRegion;
	org.andengine.opengl.c.c.b loginRegion;
	private org.andengine.opengl.c.c.b tutorialRegion;
	org.andengine.opengl.c.c.b logoutRegion;
	private org.andengine.opengl.c.c.b shareRegion;
	private org.andengine.opengl.c.c.b playRegion;
	ProgressDialog progressDialog;
	org.andengine.c.e.c pressToPlayButton;
	org.andengine.c.e.c amateurButton;
	org.andengine.c.e.c proButton;
	org.andengine.c.e.c checkSprite;
	org.andengine.c.e.c flashSpriteLeft;
	org.andengine.c.e.c flashSpriteRight;
	org.andengine.c.e.c allStarButton;
	org.andengine.c.e.c tutorialButton;
	org.andengine.c.e.c profilePicture;
	SpriteButton loginButton;
	org.andengine.c.e.c shareButton;
	org.andengine.c.e.c playButton;
	b_2 loadingText;
	Handler handler;

	@Override
	public org.andengine.b.c.b b() {
		org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 720, 480);
		final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_SENSOR, new org.andengine.b.c.a.c(720, 480), camera); 
		return engineOptions;
	}

	@Override
	public synchronized void a() {
		super.a();
		if(Utility.facebook != null){
			if(!Utility.facebook.b()){
				loadingText.a("You are logged out! ");
				scene.c(loginButton);
				loginButton = new SpriteButton(227, 480-loginRegion.c(), loginRegion, this.o());
				scene.b(loginButton);
				playButton.a(false);
				shareButton.a(false);

			}
			else{
				Utility.facebook.b(this, null);
			}
		}
	}
	@Override
	public void c() {
		org.andengine.opengl.c.a.a.b.a("gfx/");
		// Atlas layout: a left column at x 0 stacks title, difficulty box, press-to-play, check,
		// flash and tutorial at y 0, 480, 565, 710, 770 and 880. A right column at x 200 holds
		// login, logout, share and play, 31 px apart from y 480. Each image must fit its slot, or
		// it overlaps the next.
		mainTexture = new org.andengine.opengl.c.a.a.a_2(this.p(), 1024, 1024, org.andengine.opengl.c.f.b);
		titleRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "title.png", 0, 0);
		difficultyRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "difficultycheckbox.png", 0, 480);
		pressToPlayRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "presstoplay.png", 0, 565);
		checkRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "check.png", 0, 710);
		flashRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "flash.png", 0, 770);
		tutorialRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "pressfortutorial.png", 0, 880);
		loginRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "login.png", 200, 480);
		logoutRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "logout.png", 200, 511);
		shareRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "share.png", 200, 542);
		playRegion = org.andengine.opengl.c.a.a.b.a(mainTexture, OpeningMenu.this, "play.png", 200, 573);
		blankTexture = new org.andengine.opengl.c.a.a.a_2(this.p(), 256, 256, org.andengine.opengl.c.f.b);
		blankRegion = org.andengine.opengl.c.a.a.b.a(blankTexture, this, "blank64.png", 0, 0);
		M.g().a(blankTexture);
		M.g().a(mainTexture);

		fontTexture = new org.andengine.opengl.c.a.a.a_2(this.p(), 256, 256, org.andengine.opengl.c.f.f);
		org.andengine.opengl.a.b.a("font/");
		this.font = org.andengine.opengl.a.b.a(this.q(), this.fontTexture, this.getAssets(), "ELEPHNTI.TTF", 16, true, Color.WHITE);
		M.g().a(this.fontTexture);
		this.q().a(new a_2[]{this.font});
	}

	@Override
	public org.andengine.c.c.e d() {
		M.a(new org.andengine.c.g.c());
		scene = new org.andengine.c.c.e();

		org.andengine.c.c.a.b prg = new org.andengine.c.c.a.b(0, 0, 0, new org.andengine.c.e.c(0, 0, titleRegion, this.o()));
		scene.a(prg);
		// Right-aligns the button with a 40 px margin, so a 300 px wide region lands at x 720 -
		// 300 - 40 = 380.
		pressToPlayButton = new ImageSourceButton(OpeningMenu.this, 720 - pressToPlayRegion.b() - 40, 150, pressToPlayRegion, OpeningMenu.this.o());
		scene.a((org.andengine.c.c.d) pressToPlayButton);
		scene.b(pressToPlayButton);
		// Uses the press-to-play width, not its own, so it lines up against that button with a 57
		// px margin.
		tutorialButton = new TutorialButton(OpeningMenu.this,  720 - pressToPlayRegion.b() - 57, 350, tutorialRegion, OpeningMenu.this.o());
		scene.a((org.andengine.c.c.d) tutorialButton);
		scene.b(tutorialButton);
		amateurButton = new AmateurButton(OpeningMenu.this, 245, 0, difficultyRegion, OpeningMenu.this.o());
		scene.a((org.andengine.c.c.d) amateurButton);
		scene.b(amateurButton);
		proButton = new ProButton(OpeningMenu.this, 405, 0, difficultyRegion, OpeningMenu.this.o());
		scene.a((org.andengine.c.c.d) proButton);
		scene.b(proButton);
		allStarButton = new AllStarButton(OpeningMenu.this, 570, 0, difficultyRegion, OpeningMenu.this.o());
		flashSpriteLeft = new org.andengine.c.e.c(570,200, flashRegion, OpeningMenu.this.o());
		flashSpriteRight = new org.andengine.c.e.c(200, 300, flashRegion, OpeningMenu.this.o());
		scene.b(flashSpriteLeft);
		scene.b(flashSpriteRight);
		// A timer firing every 0.1 s and repeating calls a RandomPlacementTimerCallback built on
		// this activity.
		org.andengine.b.b.b.b flashTimerHandle = new org.andengine.b.b.b.b(0.1f, true, new RandomPlacementTimerCallback(this));
		scene.a(flashTimerHandle);
		scene.a((org.andengine.c.c.d) allStarButton);
		scene.b(allStarButton);
		// Sets the check 15 px into the amateur button, marking amateur as the starting choice.
		checkSprite = new org.andengine.c.e.c(amateurButton.h() + 15, amateurButton.i() + 15, checkRegion, OpeningMenu.this.o());
		scene.b(checkSprite);

		org.andengine.opengl.c.c.b loginOrShareRegion = (facebookClient.b() ? shareRegion : loginRegion);
		// y is 480 minus the login region's height, so the bottom row touches the lower screen
		// edge; a 31 px tall region gives y 449. The share or login image is chosen first, but the
		// position always uses the login region's height.
		loginButton = new ActionButton(this, 227, 480-loginRegion.c(), loginOrShareRegion, OpeningMenu.this.o());
		// Runs FacebookInitRunnable on the Android UI thread, immediately if d() is already on it.
		runOnUiThread(new FacebookInitRunnable(this));

		scene.a((org.andengine.c.c.d) loginButton);
		scene.b(loginButton);

		playButton = new EnabledButton(this, 384, 480-loginRegion.c(), playRegion, OpeningMenu.this.o());
		scene.a((org.andengine.c.c.d) playButton);
		scene.b(playButton);

		shareButton = new ShareButton(this, 300, 480-loginRegion.c(), shareRegion, OpeningMenu.this.o());
		scene.a((org.andengine.c.c.d) shareButton);
		scene.b(shareButton);

		loadingText = new b_2(230, 425, font, "Loading...", 25, OpeningMenu.this.o());
		scene.b(loadingText);

		scene.b(true);

		return scene;
	}


	/**
	 * Requests the "me" node's name and picture fields; the asynchronous answer goes to a
	 * ProfileRequestListener on this activity.
	 */
	public void loadProfilePicture(){
		Bundle params3 = new Bundle();
		params3.putString("fields", "name, picture");

		Utility.asyncRunner.a("me", params3, new ProfileRequestListener(this));
	}

	/**
	 * The positive button picks own images and the negative button the default set, each handled
	 * by its own listener holding this activity.
	 */
	public void showImageSourceDialog(){
		(new AlertDialog.Builder(this))
		.setTitle("Please Choose")
		.setMessage("Would you like to use your own images or Paparazzi Trainer's images?")
		.setPositiveButton("My Images", new OwnPhotosClickListener(this))
		.setNegativeButton("Default Images", new DefaultImagesClickListener(this))
		.create()
		.show();
	}
	
	public void showFriendsImageDialog(){
		// An indeterminate, cancelable progress dialog is shown first, under the choice dialog;
		// cancelling the choice dialog goes to DismissOnCancelListener.
		progressDialog = ProgressDialog.show(OpeningMenu.this, "", 
				OpeningMenu.this.getString(R.string.please_wait), true, true);
		(new AlertDialog.Builder(this))
		.setTitle("Please Choose")
		.setMessage("Would you like to use your Friends' pictures or your own pictures?")
		.setPositiveButton("Friends' Images", new FriendsQueryClickListener(this))
		.setNegativeButton("My Images", new StartTrainerClickListener(this))
		.setOnCancelListener(new DismissOnCancelListener(this))
		.show();
	}

	
	@Override
	synchronized public void g(){
		super.g();
		blankTexture.k();
		org.andengine.opengl.c.a.a.b.a(blankTexture, this, "blank64.png", 0, 0);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Only request code 0 reaches Utility.facebook.a, and any exception it throws is
		// swallowed; other codes are ignored.
		switch(requestCode) {
		case 0:
			try{
				Utility.facebook.a(requestCode, resultCode, data);
			}
			catch(Exception e){}
		}
	}

	static final String[] PERMISSIONS = new String[] {"publish_stream", "read_stream", "offline_access", "email", "publish_checkins", "user_photos", "friends_photos"};

}
