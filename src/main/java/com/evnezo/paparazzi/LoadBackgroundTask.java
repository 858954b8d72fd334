package com.evnezo.paparazzi;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Downloads the round's photo, fills photoTextures and sets photoLoaded, which starts the game
 * timer.
 */
class LoadBackgroundTask extends AsyncTask {
	
	final PaparazziTrainerActivity activity;
	ProgressDialog dialog;
	String message = "";
	
	/**
	 * Must be created on the UI thread, since the constructor already shows the ProgressDialog.
	 */
	LoadBackgroundTask(PaparazziTrainerActivity activity) {
		super();
		this.activity = activity;
		dialog = ProgressDialog.show(activity, "", "Loading. Please wait...", true);
	}
	
	// Loads the picture at activity.photoUrl into the photo texture
	protected Long loadBackground(String... params) {

		// params are ignored; the URL comes from activity.photoUrl, set by RandomPhotoListener.
		Bitmap bm = Utility.loadBitmapFromUrl(activity.photoUrl);
		Bitmap resized_bitmap;
		
		// A photo that failed to download (null) leaves the blank picture in place.
		if (bm != null) {
			resized_bitmap = Bitmap.createScaledBitmap(bm, 620, 430, true);
			bm.recycle();
			 
			// populate the texture
			BitmapTextureSource bitmapSource = new BitmapTextureSource(resized_bitmap);
			activity.photoTextures.k();
			org.andengine.opengl.c.a.a.b.a(activity.photoTextures, bitmapSource, 0, 0);
		}
			
		return 0L;
	}

	protected void onBackgroundProgress(Integer... values) { }

	protected void onBackgroundLoaded(Long file) {
		activity.photoLoaded = true;
		dialog.dismiss();
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The cast works only because execute is given a String[], as StartBackgroundLoadRunnable
		// does.
		return loadBackground((String[]) params);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		onBackgroundLoaded((Long) result);
	}

	@Override
	protected void onPreExecute() {
		dialog.show();
		super.onPreExecute();
	}
	
	@Override
	protected void onProgressUpdate(Object... values) {
		onBackgroundProgress((Integer[]) values);
	}	
	
}
