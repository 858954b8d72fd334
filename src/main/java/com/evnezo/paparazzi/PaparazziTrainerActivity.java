/*
 * Runs one round of a photo-matching game on a fixed 720 by 480 landscape screen. The launching
 * intent supplies the picture choice, time, score and picture source, and c() loads a 620 by 430
 * photo from the gallery, a bundled numbered image or a blank placeholder, then cuts three random
 * 80 by 80 target squares from it. d() reads the textures c() builds, so c() has to run first, and
 * lays out the photo, film strips, preview, timer and score. The package-visible fields at the
 * bottom are shared with helpers that receive this activity, such as GameUpdateHandler, and
 * submitScore posts the final result to a web script.
 */
package com.evnezo.paparazzi;

import android.app.AlertDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Toast;

import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.c.b.a_2;
import org.andengine.c.f.b_2;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

@SuppressWarnings("deprecation")
public class PaparazziTrainerActivity extends SimpleLayoutGameActivity{
	/* Our facebook object. */
	com.a.a.f facebook = new com.a.a.f("YOUR_FACEBOOK_APP_ID");
	
	/* Facebook permissions */
	private static final String[] PERMISSIONS = new String[] {
				"publish_stream", 
				"read_stream", 
				"offline_access", 
				"email", 
				"publish_checkins",
				"user_photos",
				"friends_photos"};
	
	/* These are the managers used to */
	/* mantain all the textures used */
	/* for the game. */	
	AdView adView;
	org.andengine.opengl.c.c.b photoTexture, photoPieceTwo, photoPreview, checkTexture;
	private org.andengine.opengl.c.c.b photoPieceOne, photoPieceThree, grayBoxTexture, filmSquareTexture;
	org.andengine.c.e.c photoSprite,shutterButton, previewSprite;
	org.andengine.c.e.a_2 viewfinderSprite,selectorSprite;
	org.andengine.opengl.c.a.a.a_2 photoTextures;
	private org.andengine.opengl.c.a.a.a_2 hudTextures;
	private org.andengine.opengl.c.a.a.a_2 fontTextures;
	b_2 timerText,scoreText;
	private org.andengine.opengl.c.c.b buttonTexture,gameScreenTexture;
	private org.andengine.opengl.c.c.c viewfinderTexture,selectorTexture;
	org.andengine.c.c.e scene;
	private org.andengine.opengl.a.a_2 font;
	a_2 flashOverlay;
	b_2 feedbackText;

	Handler handler;
	
	//Distance between two points
	public float distance(float x1,float y1,float x2, float y2){
		return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
	///Awards time and points depending on how close the placement was
	public void awardScore(float distance){
		//If the distance is < 2, then give a perfect
		if(distance<2){
			timer = timer + 3;
			score = score + 100;
			feedbackText.a("PERFECT!");
		//If the distance is < 5 then give great
		}else if(distance <5){
			timer = timer + 2;
			score = score + 80;
			feedbackText.a("GREAT!");
		//If the distance is < 10 then give good
		}else if(distance <10){
			timer = timer + 1;
			score = score + 50;
			feedbackText.a("GOOD!");
		//If the distance is < 20 then give a light pity-award
		}else if(distance<20){
			timer = timer + 0;
			score = score + 10;
			feedbackText.a("Not bad");
		}else{
			feedbackText.a("Nice try!");
		}
		// Set for every outcome, including the no-points branch.
		scoreDelay = 1;
	}
	////////////Score Submission Handler/////////////
	public void submitScore(String username){
		// If the request fails, is stays null, so the read block below throws on the null stream
		// and only logs; the player sees just the short connection toast.
		InputStream is = null;
		ArrayList<NameValuePair> namevaluepairs = new ArrayList<NameValuePair>();
		String device_id = DeviceUtil.getInstallationId(this);
		Log.i( "log_tag",device_id);
		Log.i( "log_tag",username);
		Log.i( "log_tag",difficulty);
		Log.i( "log_tag",Integer.toString(score));
		// Four form fields go out URL-encoded in the POST body: the typed name, the
		// per-installation id, the difficulty from the intent and the score as decimal text.
		namevaluepairs.add(new BasicNameValuePair("username", username));
		namevaluepairs.add(new BasicNameValuePair("device_id",device_id));
		namevaluepairs.add(new BasicNameValuePair("difficulty", difficulty));
		namevaluepairs.add(new BasicNameValuePair("score", Integer.toString(score)));
		//Send to website and access the insertion page
		try {
			HttpClient httpclient = new DefaultHttpClient();
			// The base address can be overridden with the scores.url system property; the script
			// path is appended to whichever base is used.
			HttpPost httppost = new HttpPost(System.getProperty("scores.url", "http://www.scores.example") + "/phpscript/insertPaparazziHighScore.php");
			httppost.setEntity(new UrlEncodedFormEntity(namevaluepairs));
			HttpResponse response = httpclient.execute(httppost);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
		} catch (Exception e) {
			Log.e("log_tag", "Error in http connection " + e.toString());
			Toast.makeText(this, "Internet connection limited or unavailable.", Toast.LENGTH_SHORT).show();
		}
		try {
			// The reply is decoded as ISO-8859-1, rebuilt line by line with a newline after each,
			// then shown whole as a long toast.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
			StringBuilder sb = new StringBuilder();
			String line = null;
			while ((line = reader.readLine()) != null) {
				sb.append(line + "\n");
			}
			Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Log.e("log_tag", "Error converting result " + e.toString());
		} finally {
			try {
				// Closing is attempted even after a failed read, and any close error is ignored.
				if(is!=null)
					is.close();
			} catch (Exception e) {}
		}
		
	}
	@Override
	public org.andengine.b.c.b b() {
		// Camera and resolution policy both use 720 by 480, the coordinate space every sprite in
		// d() is placed in.
		final org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, 720, 480);
		final org.andengine.b.a_2 engine = new org.andengine.b.a_2(new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.c(720, 480), camera));
		// Without multi-touch support the controller is not set and the player gets a long warning
		// toast instead.
		if(org.andengine.input.a.a.f.a(this)) {
			engine.a(new org.andengine.input.a.a.g());
		} else {
			Toast.makeText(this, "Your device does NOT support MultiTouch!\n\n(No PinchZoom is possible!)", Toast.LENGTH_LONG).show();
		}
		engine.c().c().a(true);
		return engine.c();
	}
	public void loadAlbumPhotos(String id){
		Bundle params = new Bundle();
		// Only the source field is requested; RandomPhotoListener receives the reply along with
		// this activity.
		params.putString("fields", "source");
		Utility.asyncRunner.a(id+"/photos", params, new RandomPhotoListener(this));
	}
	/**
	 * Copied from the intent in c() and sent with the score by submitScore.
	 */
	String difficulty;
		/**
		 * Used by loadAlbums to fetch another user's albums when ownPictures is false.
		 */
		String userId;
	@Override
	public void c() {
		Bundle extras = getIntent().getExtras();
		// Without extras the first getInt throws and the exception is swallowed, so every field
		// keeps its default (30 seconds, score 0, both source flags false) and a bundled picture
		// is used.
		try{
			pictureNumber = extras.getInt("pictureNumber");
			ownPictures = extras.getBoolean("ownPictures");
			facebookPictures = extras.getBoolean("facebookPics");
			timer = extras.getFloat("timer");
			score = extras.getInt("score");
			difficulty = extras.getString("difficulty");
			userId = extras.getString("userID");
		}catch (Exception e){}
		org.andengine.opengl.c.a.a.b.a("gfx/");
		photoTextures = new org.andengine.opengl.c.a.a.a_2(p(), 1024, 1024, org.andengine.opengl.c.f.b);
		// This branch loads blank.png for both photo and preview; d() starts ActivityInitRunnable
		// when this flag is set.
		if(facebookPictures){
			int v = 0;
			for(int rep = 0; rep < 10; rep++){
				Random numGen = new Random();
				v = numGen.nextInt(22);
				if(v == pictureNumber){continue;}
				break;
			}
			photoTexture = org.andengine.opengl.c.a.a.b.a(photoTextures, this, "blank.png", 0, 0);
			photoTexture.a(620,430);
			photoPieceOne = photoTexture.i();
			photoPieceTwo = photoTexture.i();
			photoPieceThree = photoTexture.i();
			photoPreview = org.andengine.opengl.c.a.a.b.a(photoTextures, this, "blank.png", 0, 0);
		}else if(ownPictures){
			// photoLoaded is set before it is known whether a usable file exists; the fallback
			// below sets it as well.
			photoLoaded = true;
			String[] projection = new String[]{ MediaStore.Images.ImageColumns.DATA };
			@SuppressWarnings("deprecation")
			Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, // Which columns to return
					null,       // Which rows to return (all rows)
					null,       // Selection arguments (none)
					// Ordering
					MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

			int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
			int count = cursor.getCount();
			Random rand = new Random();
			// An empty gallery gives no path, and a bundled picture is played below.
			int number = count > 0 ? rand.nextInt(count) : -1;
			// With number -1 the cursor moves before the first row, and the path is not read in
			// that case.
			cursor.moveToPosition(number);
			String filepath = number < 0 ? "" : cursor.getString(column_index);
			// Only paths ending in .jpg, .jpeg or .png in any case are decoded; any other file or
			// the empty path leaves photoTexture null, so the bundled fallback runs.
			if(filepath.toLowerCase().matches(".*\\.(jpe?g|png)")){
				BitmapFactory.Options options = new BitmapFactory.Options();
				// Decoding at half width and height cuts memory before the scale to 620 by 430,
				// which makes photoWidth and photoHeight 620 and 430; the full decode is recycled
				// once the scaled copy exists.
				options.inSampleSize = 2;
				Bitmap bitmap = BitmapFactory.decodeFile(filepath, options);
				Bitmap b620 = Bitmap.createScaledBitmap(bitmap, 620, 430, true);
				bitmap.recycle();
				BitmapTextureSource bmtxSrc = new BitmapTextureSource(b620);
				photoWidth = b620.getWidth();
				photoHeight = b620.getHeight();
				photoTexture = org.andengine.opengl.c.a.a.b.a(photoTextures, bmtxSrc, 0, 0);
				photoTexture = photoTexture.i();
				photoTexture.a(620,430);
				photoPieceOne = photoTexture.i();
				photoPieceTwo = photoTexture.i();
				photoPieceThree = photoTexture.i();
				photoPreview = photoTexture.i();
			}
		}
		// Bundled pictures, also when no own picture could be loaded
		if(photoTexture == null){
			int v = 0;
			// Up to ten draws in 0..21 try to avoid pictureNumber; with pictureNumber 5, a draw of
			// 5 retries and a draw of 12 loads 12.JPG. If all ten draws hit 5, that picture
			// repeats.
			for(int rep = 0; rep < 10; rep++){
				Random numGen = new Random();
				v = numGen.nextInt(22);
				if(v == pictureNumber){continue;}
				break;
			}
			photoTexture = org.andengine.opengl.c.a.a.b.a(photoTextures, this, Integer.toString(v)+".JPG", 0, 0);
			photoTexture.a(620,430);
			photoPieceOne = photoTexture.i();
			photoPieceTwo = photoTexture.i();
			photoPieceThree = photoTexture.i();
			photoPreview = org.andengine.opengl.c.a.a.b.a(photoTextures, this, Integer.toString(v)+".JPG", 0, 0);
			photoLoaded = true;
		}
		
		// Create HUD images
		hudTextures = new org.andengine.opengl.c.a.a.a_2(p(), 1024, 1024, org.andengine.opengl.c.f.b);
		// Each HUD image sits at its own vertical offset in the shared 1024 by 1024 atlas, so a
		// taller image needs the offsets after it moved down.
		gameScreenTexture = org.andengine.opengl.c.a.a.b.a(hudTextures, this, "gamescreen.png", 0, 0);
		selectorTexture = org.andengine.opengl.c.a.a.b.a(hudTextures, this, "selector.png", 0, 480, 4, 1);
		buttonTexture = org.andengine.opengl.c.a.a.b.a(hudTextures, this, "button.png", 0, 560);
		viewfinderTexture= org.andengine.opengl.c.a.a.b.a(hudTextures,this,"viewfinder.png", 0, 640, 4,1);
		grayBoxTexture= org.andengine.opengl.c.a.a.b.a(hudTextures,this,"graybox.png", 0, 740);
		filmSquareTexture= org.andengine.opengl.c.a.a.b.a(hudTextures,this,"filmsquare.png", 0, 820);	
		checkTexture= org.andengine.opengl.c.a.a.b.a(hudTextures,this,"check.png", 0, 920);
		//Place piece(s) randomly within the picture
		Random numGen = new Random();
		// nextInt(540) gives 0..539 and nextInt(350) gives 0..349, so an 80 by 80 square at that
		// corner always lies inside the 620 by 430 photo; the three squares may overlap.
		piece1X = numGen.nextInt((620-80));
		piece1Y = numGen.nextInt((430-80));
		photoPieceOne.a(piece1X, piece1Y, 80, 80);
		piece2X = numGen.nextInt((620-80));
		piece2Y = numGen.nextInt((430-80));
		photoPieceTwo.a(piece2X, piece2Y, 80, 80);
		piece3X = numGen.nextInt((620-80));
		piece3Y = numGen.nextInt((430-80));
		photoPieceThree.a(piece3X, piece3Y, 80, 80);
		photoPreview.a(0, 0, 80, 80);

		// Create font images
		this.fontTextures = new org.andengine.opengl.c.a.a.a_2(this.p(), 256, 256, org.andengine.opengl.c.f.f);
		org.andengine.opengl.a.b.a("font/");
		// ELEPHNTI.TTF is loaded from the font/ asset folder with size 32 and Color.RED into the
		// 256 by 256 atlas.
		this.font = org.andengine.opengl.a.b.a(this.q(), this.fontTextures, this.getAssets(), "ELEPHNTI.TTF", 32, true, Color.RED);
		M.g().a(fontTextures);
		this.q().a(new org.andengine.opengl.a.a_2[]{this.font});
		M.g().a(photoTextures);
		M.g().a(hudTextures);
	}

	@Override
	public org.andengine.c.c.e d(){
		M.a(new org.andengine.c.g.c());
		scene = new org.andengine.c.c.e();   	
		final org.andengine.c.c.a.b background = new org.andengine.c.c.a.b(0, 0, 0, new org.andengine.c.e.c(0, 0, gameScreenTexture, o()));
		scene.a(background);

		final org.andengine.c.a_2 picLayer = new org.andengine.c.a_2();
		final org.andengine.c.a_2 hudLayer = new org.andengine.c.a_2();
		final org.andengine.c.a_2 hudTouchLayer = new org.andengine.c.a_2();
		final org.andengine.c.a_2 playLayer = new org.andengine.c.a_2(); //Used by sprites other than the piece
		scene.b(picLayer);
		scene.b(hudLayer);
		scene.b(hudTouchLayer);
		scene.b(playLayer);
		// Overlay, feedback text, photo sprite and selector all start at (100, 50), so the
		// overlay's 620 by 430 area lines up with the photo.
		flashOverlay = new a_2(100,50,620,430,o());
		flashOverlay.a(1,1,0.5f,0.25f);
		feedbackText = new b_2(100,50,font,"",10,o());
		feedbackText.a(1,0,0);
		playLayer.b(feedbackText);
		// The drag sprite gets playLayer and the shutter gets hudLayer and hudTouchLayer, so these
		// helpers can reach those layers.
		photoSprite = new BoundedDragSprite(this,100, 50, photoTexture, o(), playLayer);
		scene.a((org.andengine.c.c.d) photoSprite);
		picLayer.b(photoSprite);
		shutterButton = new TouchActionSprite(this,10, 480-buttonTexture.c(), buttonTexture, o(), hudLayer, hudTouchLayer);
		scene.a((org.andengine.c.c.d) shutterButton);
		hudTouchLayer.b(shutterButton);
		viewfinderSprite = new org.andengine.c.e.a_2(0,200, viewfinderTexture, o());
		viewfinderSprite.a(170L);
		picLayer.b(viewfinderSprite);
		selectorSprite = new org.andengine.c.e.a_2(100,50, selectorTexture, o());
		selectorSprite.a(170L);
		hudTouchLayer.b(selectorSprite);
		// Four strips start at y -100, 0, 100 and 200; strips 0 and 3 both show piece three, strip
		// 1 piece one and strip 2 piece two, and strip 3 gets no gray box on the touch layer.
		// targets fills in index order, so targets.get(c) is the strip just added.
		int top = -100;
		for(int c = 0; c < 4; c++){
			if(c == 0 || c ==3 ){
			targets.add(new PictureStrip(new org.andengine.c.e.c(0, top, filmSquareTexture, o()), new org.andengine.c.e.c(10, top+10, photoPieceThree, o()), new org.andengine.c.e.c(10, top+10, grayBoxTexture, o()), c));
			}else if(c ==1){
			targets.add(new PictureStrip(new org.andengine.c.e.c(0, top, filmSquareTexture, o()), new org.andengine.c.e.c(10,top+10,photoPieceOne, o()), new org.andengine.c.e.c(10,top+10, grayBoxTexture, o()), c));
			}else if(c==2){
			targets.add(new PictureStrip(new org.andengine.c.e.c(0, top, filmSquareTexture, o()), new org.andengine.c.e.c(10,top+10, photoPieceTwo, o()), new org.andengine.c.e.c(10,top+10,grayBoxTexture, o()), c));
			}
			picLayer.b(targets.get(c).filmSquare);
			hudLayer.b(targets.get(c).goalSprite);
			if(c!=3){
			hudTouchLayer.b(targets.get(c).grayBoxSprite);}
			top = top + 100;
		}
		// A 100 by 100 box at (0, 300) with the preview sprite inset 10 pixels at (10, 310).
		a_2 previewBox = new a_2(0,300,100,100,o());
		previewBox.a(0.38f,0.741f,1,1);
		playLayer.b(previewBox);
		previewSprite = new org.andengine.c.e.c(10, 310, photoPreview, o());
		playLayer.b(previewSprite);
		// The decimal point becomes a colon and at most 5 characters remain: 30.0 shows as 30:0
		// and 27.125 as 27:12.
		StringBuilder timerSB = new StringBuilder(Float.toString(timer).replace(".", ":"));
		timerSB.setLength(Math.min(timerSB.length(), 5));
		timerText = new b_2(595, 5, font, timerSB.toString(), 5, o());
		hudLayer.b(timerText);
		// Starts from the intent's score, so a score carried over between rounds shows at once.
		scoreText = new b_2(205, 5, font, Integer.toString(score), 7, o());
		hudLayer.b(scoreText);		
		if(facebookPictures){
			runOnUiThread(new ActivityInitRunnable(this));
		}
		scene.b(true);
		// GameUpdateHandler is handed this activity, giving it access to the shared fields below.
		scene.a(new GameUpdateHandler(this));
		return scene;
	}
	@Override
	protected int e() {
		// Both ids come from the com.evnezo.paparazzifree R class, not from this activity's
		// package.
		return com.evnezo.paparazzifree.R.id.game_rendersurfaceview;
	};
	
	@Override
	protected int f() {
		return com.evnezo.paparazzifree.R.layout.adlayout;
	}
	public void showSubmitScoreDialog() {
		// The dialog cannot be cancelled, so the player has to pick Submit, handled by
		// NameEntryDialogListener with the typed EditText, or Main Menu, handled by
		// DismissAndFinishListener.
		final AlertDialog.Builder alert = new AlertDialog.Builder(this);
		final EditText input = new EditText(this);
		alert	.setTitle("Submit Your Score!!")
				.setMessage("You scored "+Integer.toString(score)+" points!\n\nWould you like to submit your score?")
				.setView(input)
				.setPositiveButton("Submit", new NameEntryDialogListener(this,input))
				.setNegativeButton("Main Menu", new DismissAndFinishListener(this))
				.setCancelable(false)
				.create()
				.show();
	}
	
	public void loadAlbums(){
		Bundle params = new Bundle();
		// Asks for name, id and count of each album: the signed-in user's when ownPictures is set,
		// otherwise userId's; RandomAlbumPicker receives the reply.
		params.putString("fields", "name, id, count");
		if(ownPictures){
			Utility.asyncRunner.a("me/albums", params, new RandomAlbumPicker(this));
		}else{
			Utility.asyncRunner.a(userId+"/albums", params, new RandomAlbumPicker(this));
		}
	}
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Only the first back-key event ends the activity; repeats pass through, and every key
		// still goes to the superclass.
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getRepeatCount() == 0) {
			finish();
		}
		return super.onKeyDown(pKeyCode, pEvent);
	}
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.a();
			Log.i("LOG", "Ad Destroyed");
		}
		System.gc();
		super.onDestroy();
	}

	/* Variables used to mantain the state */
	/* of the game, including touch, */
	/* timer, etc... */
    boolean photoLoaded = false;
    /**
     * Both delays start at -1; awardScore sets scoreDelay to 1.
     */
    float flashDelay = -1;
    float scoreDelay = -1;
    int pictureNumber = 0;
    /**
     * Defaults used when the intent carries no extras: 30 seconds and round 1.
     */
    float timer = 30;
    int round = 1;
    int score = 0;
    String photoUrl = "";
    boolean ownPictures = false;
    boolean facebookPictures = false;
    boolean stripsMoving = false;
    /**
     * Only the own-picture path sets these, to 620 and 430; otherwise both stay 0.
     */
    int photoWidth;
    int photoHeight = 0;
    ArrayList<PictureStrip> targets = new ArrayList<PictureStrip>();
    float selectionX,selectionY;
    /**
     * Top-left corners of the three target squares within the photo, drawn once in c().
     */
    int piece1X,piece2X,piece3X,piece1Y,piece2Y,piece3Y;
}
