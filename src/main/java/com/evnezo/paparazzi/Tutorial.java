/*
 * Tutorial screen for the trainer game. c() reads the launch extras, loads one picture, either a
 * random image from the device's media store or a bundled numbered asset, plus the UI images and
 * font, and gives three goal regions random 80 by 80 areas inside the picture. d() then builds a
 * 720 by 480 scene of four layers holding the picture, film strips, viewfinder, selector, timer,
 * score, tutorial text and arrow. d() reads the regions and font made in c(), so c() has to run
 * first. A press anywhere on the scene zeroes messageDelay, and TutorialTimerHandler is attached
 * to the scene with this activity.
 */
package com.evnezo.paparazzi;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Tutorial extends SimpleBaseGameActivity implements org.andengine.c.c.c{
	
	org.andengine.c.c.e scene;
	org.andengine.b.a.a_2 cameraBounds;
	/**
	 * pictureWidth and pictureHeight are set only when a device image is loaded; otherwise
	 * pictureHeight keeps 0.
	 */
	int pictureHeight = 0, pictureWidth;
	private org.andengine.opengl.c.a.a.a_2 pictureTextureAtlas, uiTextureAtlas;
	private org.andengine.opengl.c.a.a.a_2 fontTextureAtlas;
	org.andengine.opengl.c.c.b pictureRegion, thumbnailRegion;
	private org.andengine.opengl.c.c.b goalRegionOne, 
		goalRegionTwo, goalRegionThree, 
		grayBoxRegion, checkRegion, filmSquareRegion, gameScreenRegion, snapButtonRegion;
	private org.andengine.opengl.c.c.c arrowRegion, selectorRegion, viewfinderRegion;
	private org.andengine.opengl.a.a_2 font;
	/**
	 * Top-left corners of the three goal areas within the picture, chosen in c().
	 */
	int goalOneX, goalOneY, goalTwoX, goalTwoY, goalThreeX, goalThreeY;
	float selectionX, selectionY;
	org.andengine.c.e.c thumbnailSprite, snapButton;
	org.andengine.c.e.a_2 arrowSprite, viewfinderSprite, selectorSprite;
	b_2 timerText, scoreText, tutorialText;
	
	org.andengine.c.b.a_2 tutorialTextBackground, photoFrame;
	String difficulty;
	
	int currentStep = 1;
	
	/**
	 * One PictureStrip per row, indices 0 to 3, filled in d().
	 */
	ArrayList<PictureStrip> filmStrips = new ArrayList<PictureStrip>();
	/**
	 * Eight messages added in display order in d(); only index 0 is read here.
	 */
	ArrayList<TutorialMessage> tutorialMessages = new ArrayList<TutorialMessage>();
	
	/**
	 * Defaults kept when the extras Bundle is null: 30 seconds, score 0, picture 0, bundled
	 * pictures.
	 */
	float timerSeconds = 30.0f;
	int score = 0;
	int pictureNumber = 0;
	boolean ownPictures = false;
	boolean facebookPictures = false;
	
	float lastTouchX = -1, lastTouchY = -1;
	/**
	 * Zeroed by a(scene, event) on every press.
	 */
	float messageDelay = 10;
	
	/**
	 * These initial layers are replaced with new instances in d() before anything is attached.
	 */
	a_2 backgroundLayer = new a_2();
	a_2 textLayer = new a_2();
	a_2 buttonLayer = new a_2();
	a_2 thumbnailLayer = new a_2();
	
	/**
	 * Scene touch handler: any ACTION_DOWN sets messageDelay to 0; it returns false to report the
	 * event as not handled.
	 */
	@Override
	public boolean a(org.andengine.c.c.e scene, org.andengine.input.a.a_2 event){
		if (event.e() == MotionEvent.ACTION_DOWN){
			Log.i("LOG", "TOUCHED");
			messageDelay = 0;
		}
		return false;
	}
	
	/**
	 * Builds engine options around a 720 by 480 bounds object with LANDSCAPE_FIXED orientation.
	 */
	@Override
	public org.andengine.b.c.b b() {
		
		cameraBounds = new org.andengine.b.a.a_2(0, 0, 720, 480);
		final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.c(720, 480), cameraBounds);
		engineOptions.c().a(50L);
		return engineOptions;
	}
	
	@Override
	public void c() {
		Bundle extras = getIntent().getExtras();
		
		// Bundle getters return 0, 0.0, false or null for missing keys, so only a null Bundle
		// reaches the catch; a Bundle without "timer" gives 0.0, not 30.
		try{
			pictureNumber = extras.getInt("pictureNumber");
			ownPictures = extras.getBoolean("ownPictures");
			timerSeconds = extras.getFloat("timer");
			score = extras.getInt("score");
			difficulty = extras.getString("difficulty");
		}
		catch (Exception e){
			//Null values; using default of 30 secs
		}
     	    
		org.andengine.opengl.c.a.a.b.a("gfx/");
		
		this.pictureTextureAtlas = new org.andengine.opengl.c.a.a.a_2(this.p(), 1024, 1024, org.andengine.opengl.c.f.b);
		if (ownPictures){
			String[] dataToGet = {MediaStore.Images.Media.DATA};
			// Queries every external image path, sorted by bucket display name.
			Cursor cursor = this.managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dataToGet, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
			int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			int count = cursor.getCount();
			Random random = new Random();
			// Picks one row uniformly; Random.nextInt needs count above zero, so the media store
			// must hold at least one image.
			int imageToGet = random.nextInt(count);
			cursor.moveToPosition(imageToGet);
			String current = cursor.getString(columnIndex);
			// Only paths ending in lowercase ".jpg" or ".png" are decoded.
			if (current.endsWith(".jpg") || current.endsWith(".png")){
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 2 decodes at half width and half height, a quarter of the
				// pixels, before scaling.
				options.inSampleSize = 2;
				Bitmap bitmap = BitmapFactory.decodeFile(current, options);
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 620, 430, true);
				bitmap.recycle();
				BitmapTextureSource textureSource = new BitmapTextureSource(scaledBitmap);
				// createScaledBitmap returns exactly 620 by 430, so these become 620 and 430.
				pictureWidth = scaledBitmap.getWidth();
				pictureHeight = scaledBitmap.getHeight();
				pictureRegion = org.andengine.opengl.c.a.a.b.a(pictureTextureAtlas, textureSource, 0, 0);
				pictureRegion = pictureRegion.i();
				pictureRegion.a(620.0f, 430.0f);
				goalRegionOne = pictureRegion.i();
				goalRegionTwo = pictureRegion.i();
				goalRegionThree = pictureRegion.i();
				thumbnailRegion = pictureRegion.i();
			}
			
		}
		else{
			// Bundled assets are named by picture number: pictureNumber 0 loads "0.JPG", 3 loads
			// "3.JPG".
			pictureRegion = org.andengine.opengl.c.a.a.b.a(pictureTextureAtlas, this,Integer.toString(pictureNumber)+".JPG", 0, 0);
			pictureRegion.a(620.0f, 430.0f);
			goalRegionOne = pictureRegion.i();
			goalRegionTwo = pictureRegion.i();
			goalRegionThree = pictureRegion.i();
			thumbnailRegion = org.andengine.opengl.c.a.a.b.a(pictureTextureAtlas, this,Integer.toString(pictureNumber)+".JPG", 0, 0);
		}
		uiTextureAtlas = new org.andengine.opengl.c.a.a.a_2(p(), 1024, 1024, org.andengine.opengl.c.f.b);
		// UI images are stacked in one 1024 by 1024 atlas at y 0, 480, 560, 640, 740, 820 and 920,
		// with arrow.png at x 100 beside check.png; selector, viewfinder and arrow take extra 4, 1
		// arguments and are kept as org.andengine.opengl.c.c.c.
		gameScreenRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "gamescreen.png", 0, 0);
		selectorRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "selector.png", 0, 480, 4, 1);
		snapButtonRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "button.png", 0, 560);
		viewfinderRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "viewfinder.png", 0, 640, 4, 1);
		grayBoxRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "graybox.png", 0, 740);
		filmSquareRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "filmsquare.png", 0, 820);
		checkRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "check.png", 0, 920);
		arrowRegion = org.andengine.opengl.c.a.a.b.a(uiTextureAtlas, this, "arrow.png", 100, 920, 4, 1);
		
		Random random = new Random();
		// x below 540 and y below 350 keep an 80 by 80 area inside the 620 by 430 picture: the
		// largest draw, 539 and 349, reaches 619 and 429.
		goalOneX = random.nextInt(540);
		goalOneY = random.nextInt(350);
		goalRegionOne.a(goalOneX, goalOneY, 80.0f, 80.0f);
		
		goalTwoX = random.nextInt(540);
		goalTwoY = random.nextInt(350);
		goalRegionTwo.a(goalTwoX, goalTwoY, 80.0f, 80.0f);
		
		goalThreeX = random.nextInt(540);
		goalThreeY = random.nextInt(350);
		goalRegionThree.a(goalThreeX, goalThreeY, 80.0f, 80.0f);
		
		// The thumbnail gets the same 80 by 80 call as the goals, anchored at 0,0.
		thumbnailRegion.a(0.0f, 0.0f, 80.0f, 80.0f);
		
		this.fontTextureAtlas = new org.andengine.opengl.c.a.a.a_2(this.p(), 256, 256, org.andengine.opengl.c.f.f);
		
		org.andengine.opengl.a.b.a("font/");
		font = org.andengine.opengl.a.b.a(this.q(), this.fontTextureAtlas, getAssets(), "ELEPHNTI.TTF", 32, true, Color.BLACK);
		M.g().a(this.fontTextureAtlas);
		this.q().a(new org.andengine.opengl.a.a_2[]{font});
		

		M.g().a(pictureTextureAtlas);
		M.g().a(uiTextureAtlas);
	}
	/**
	 * Builds the scene from c()'s regions and font; layers are added in the order background,
	 * text, button, thumbnail.
	 */
	@Override
	public org.andengine.c.c.e d() {	
		M.a(new org.andengine.c.g.c());
		scene = new org.andengine.c.c.e();

		final org.andengine.c.c.a.b backgroundRectangle = new org.andengine.c.c.a.b(0, 0, 0, new org.andengine.c.e.c(0, 0, gameScreenRegion, this.o()));
		scene.a(backgroundRectangle);
		
		this.backgroundLayer = new a_2();
		this.textLayer = new a_2();
		this.buttonLayer = new a_2();
		this.thumbnailLayer = new a_2();
		scene.b(backgroundLayer);
		scene.b(textLayer);
		scene.b(buttonLayer);
		scene.b(thumbnailLayer);
		
		photoFrame = new org.andengine.c.b.a_2(100, 50, 620, 430, o());
		photoFrame.a(1, 1, 0.5f, 0.25f);
	
		// Both picture sprite and snap button are passed to scene.a as org.andengine.c.c.d and
		// also attached to a layer.
		final TutorialTouchSprite pictureSprite = new TutorialTouchSprite(this, 100, 50, pictureRegion, this.o());
		scene.a((org.andengine.c.c.d) pictureSprite);
		backgroundLayer.b(pictureSprite);

		//Add the snap button
		snapButton = new org.andengine.c.e.c(10, 480 - snapButtonRegion.c(), snapButtonRegion, this.o());
		scene.a((org.andengine.c.c.d) snapButton);
		buttonLayer.b(snapButton);			
		
		viewfinderSprite = new org.andengine.c.e.a_2(0, 200, viewfinderRegion, o());
		viewfinderSprite.a(170L);
		backgroundLayer.b(viewfinderSprite);
		
		//Generate the picture selection strips
		int offsetY = -100;
		// Four strips at y -100, 0, 100 and 200 show goals three, one, two and three; each goal
		// sprite sits 10 pixels in from its film square.
		for (int i = 0; i < 4; i++){
			if (i == 0 || i==3)
				filmStrips.add(new PictureStrip(new org.andengine.c.e.c(0, offsetY, filmSquareRegion, o()), new org.andengine.c.e.c(10, offsetY+10, goalRegionThree, o()), new org.andengine.c.e.c(10, offsetY+10, grayBoxRegion, o()), i));
			else if (i == 1)
				filmStrips.add(new PictureStrip(new org.andengine.c.e.c(0, offsetY, filmSquareRegion, o()), new org.andengine.c.e.c(10, offsetY+10, goalRegionOne, o()), new org.andengine.c.e.c(10, offsetY+10, grayBoxRegion, o()), i));
			else if (i == 2)
				filmStrips.add(new PictureStrip(new org.andengine.c.e.c(0, offsetY, filmSquareRegion, o()), new org.andengine.c.e.c(10, offsetY+10, goalRegionTwo, o()), new org.andengine.c.e.c(10, offsetY+10, grayBoxRegion, o()), i));
			
			backgroundLayer.b(filmStrips.get(i).filmSquare);
			textLayer.b(filmStrips.get(i).goalSprite);
			// Row 3 gets a gray box sprite, but only rows 0 to 2 attach theirs.
			if (i!=3){
				buttonLayer.b(filmStrips.get(i).grayBoxSprite);
			}
			offsetY+=100;
		}
		
		// Placed at 100,50, the same corner as the picture sprite.
		selectorSprite = new org.andengine.c.e.a_2(100, 50, selectorRegion, o());
		selectorSprite.a(170L);
		buttonLayer.b(selectorSprite);
		
		//Add the rectangle which shadows the thumbnail image
		final org.andengine.c.b.a_2 thumbnailRectangle = new org.andengine.c.b.a_2(0, 300, 100, 100, o());
		thumbnailRectangle.a(0.380f, 0.741f, 1.0f, 1.0f);
		thumbnailLayer.b(thumbnailRectangle);
		
		//Add the thumbnail image to the display
		thumbnailSprite = new org.andengine.c.e.c(10, 310, thumbnailRegion, o());
		thumbnailLayer.b(thumbnailSprite);
		
		//Add the text elements to the display
		StringBuilder sb = new StringBuilder(Float.toString(timerSeconds).replace(".", ":"));
		sb.setLength(5);
		timerText = new b_2(595, 5, font, sb.toString(), 5, o());
		textLayer.b(timerText);
		scoreText = new b_2(205, 5, font, Integer.toString(score), 7, o());
		textLayer.b(scoreText);
			
		tutorialMessages.add(new TutorialMessage("Welcome to the Paparazzi \nTrainer Tutorial", 200, 190, -100, -100));
		tutorialMessages.add(new TutorialMessage("This tutorial will teach you\nthe different elements of the screen.", 150, 190, -100, -100));
		tutorialMessages.add(new TutorialMessage("This is the GOAL, \nthe image you need to find.", 100, 140, 100, 220));
		tutorialMessages.add(new TutorialMessage("Touch the big picture to find \nthe GOAL image", 100, 240, 300, 300));
		tutorialMessages.add(new TutorialMessage("This box is the VIEW FINDER. \nUse it to match the GOAL image.", 100, 240, 100, 320));
		tutorialMessages.add(new TutorialMessage("When you match the VIEW \nFINDER and the GOAL, \ntap SNAP.", 100, 240, 100, 410));
		tutorialMessages.add(new TutorialMessage("Complete as many pictures\n as you can within the time limit.", 150, 190, 0, 640));
		tutorialMessages.add(new TutorialMessage("Thank you for learning how to play \nPaparazzi Trainer!", 120, 190, -100, -100));
		
		// Starts on message 0, at that message's text position.
		tutorialText = new b_2(tutorialMessages.get(0).textX, tutorialMessages.get(0).textY, font, tutorialMessages.get(0).text, 100, o());
		textLayer.b(tutorialText);
		
		// Takes tutorialText's h(), i(), u() and v() once, as plain float values at this point.
		tutorialTextBackground = new org.andengine.c.b.a_2(tutorialText.h(), tutorialText.i(), tutorialText.u(), tutorialText.v(), o());
		tutorialTextBackground.a(1.0f,1.0f,1.0f);
		backgroundLayer.b(tutorialTextBackground);
		
		// The arrow starts at message 0's arrow position.
		arrowSprite = new org.andengine.c.e.a_2(tutorialMessages.get(0).arrowX, tutorialMessages.get(0).arrowY, arrowRegion, o());
		arrowSprite.a(50L);
		buttonLayer.b(arrowSprite);
		
		// Puts the delay back at its starting value of 10 once the scene is built.
		messageDelay = 10;
		
		//Make sure touches get registered
		scene.b(true);
		// Registers this activity, as org.andengine.c.c.c, so a(scene, event) receives the scene's
		// touches.
		scene.a(this);	
		// The handler gets the activity itself and so can reach its package-private fields such as
		// messageDelay, tutorialMessages and currentStep.
		scene.a(new TutorialTimerHandler(this));
		return scene;
	}
}
