/*
 * Stand-in for AndEngine's IBitmapTextureAtlasSource: a bitmap placed in an atlas.
 */
package org.andengine.opengl.c.a.a.a;

import android.graphics.Bitmap;

public interface b {
	/** The bitmap. */
	Bitmap a(Bitmap.Config bitmapConfig);

	/** Its x in the atlas. */
	int b();

	/** Its y in the atlas. */
	int c();

	/** Its width. */
	int d();

	/** Its height. */
	int e();

	/** Sets its x in the atlas. */
	void a(int textureX);

	/** Sets its y in the atlas. */
	void b(int textureY);
}
