package com.evnezo.paparazzi;

import android.graphics.Bitmap;

/**
 * Greets the user, puts the profile picture on blankTexture and swaps the login button for a
 * logout button.
 */
class ProfileWelcomeRunnable implements Runnable {
	final ProfileRequestListener parent;
	private final String name;
	private final Bitmap picture;

	ProfileWelcomeRunnable(ProfileRequestListener parent, String name, Bitmap picture) {
		this.parent = parent;
		this.name = name;
		this.picture = picture;
	}
	
	@Override
	public void run() {

		parent.menu.loadingText.a("Welcome " + name + "!");
		
		Bitmap resized_bitmap;
		
		// A picture that failed to download (null) leaves the blank square as it is.
		if (picture != null) {
			// resize image to be in the power of two to fit the texture region
			resized_bitmap = Bitmap.createScaledBitmap(picture, 64, 64, true);
			// recycle old bitmap
			picture.recycle();
			
			// populate the texture

			BitmapTextureSource bitmapSource = new BitmapTextureSource(resized_bitmap);
			parent.menu.blankTexture.k();
			org.andengine.opengl.c.a.a.b.a(parent.menu.blankTexture, bitmapSource, 0, 0);
		}
		
		// show the profile picture here
		try{
			// Placed at (148, 416). A NullPointerException here is swallowed so the button swap
			// below still runs.
			parent.menu.profilePicture = new org.andengine.c.e.c(208.0f - 60.0f, 480.0f-64.0f,
					parent.menu.blankRegion,
					parent.menu.o());
			parent.menu.scene.b(parent.menu.profilePicture);
		} catch (NullPointerException e) {}
		
		// replace the login button with a logout button
		parent.menu.scene.c(parent.menu.loginButton);
		try{
			parent.menu.loginButton = new SpriteButton(210.0f, 480.0f-parent.menu.loginRegion.c(),
					parent.menu.logoutRegion,
					parent.menu.o());
			parent.menu.scene.b(parent.menu.loginButton);
		} catch (NullPointerException e) {}
		
		parent.menu.playButton.a(true);
		parent.menu.shareButton.a(true);
	}	
}
