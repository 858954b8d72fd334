/*
 * Holds one Bitmap for the texture loads in LoadBackgroundTask and ProfileWelcomeRunnable.
 * a(Bitmap.Config) returns that bitmap whatever config is asked, each int method returns 0, and
 * a(int) and b(int) do nothing.
 */
package com.evnezo.paparazzi;

import android.graphics.Bitmap;

public class BitmapTextureSource implements org.andengine.opengl.c.a.a.a.b  {

	private Bitmap bitmap = null;
	
	public BitmapTextureSource(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	
	/**
	 * The copy shares the same Bitmap object, so recycling it through one source affects the
	 * other.
	 */
	public BitmapTextureSource copy() {
		return new BitmapTextureSource(bitmap);
	}
	
	@Override
	public Bitmap a(Bitmap.Config pBitmapConfig) {
		return bitmap;
	}

	@Override
	public int b() {
		return 0;
	}

	@Override
	public Object clone() {
		return copy();
	}

	@Override
	public int c() {
		return 0;
	}

	@Override
	public int e() {
		return 0;
	}

	@Override
	public int d() {
		return 0;
	}

	@Override
	public void a(int bufferByteOffset) {
	}

	@Override
	public void b(int bufferByteOffset) {
	}

}
