/*
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: places a bitmap (an asset under
 * the base path, or a given source) in an atlas and makes the region that shows it, sized by the
 * bitmap.
 */
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String assetBasePath = "";

	/** Sets the asset base path. */
	public static void a(String path) {
		assetBasePath = path;
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, Context context, String asset, int x, int y) {
		AssetSource source = new AssetSource(context, assetBasePath + asset, x, y);
		atlas.addSource(source);
		return new org.andengine.opengl.c.c.b(source, x, y, source.d(), source.e());
	}

	public static org.andengine.opengl.c.c.c a(a_2 atlas, Context context, String asset, int x, int y, int columns,
			int rows) {
		AssetSource source = new AssetSource(context, assetBasePath + asset, x, y);
		atlas.addSource(source);
		// Only the first tile comes back, at x, y and a columns-by-rows share of the bitmap;
		// AndEngine's tiled region holds every tile.
		return new org.andengine.opengl.c.c.c(source, x, y, source.d() / columns, source.e() / rows);
	}

	public static org.andengine.opengl.c.c.b a(a_2 atlas, org.andengine.opengl.c.a.a.a.b source, int x, int y) {
		// The source's own x and y stay unchanged here, whereas AndEngine's atlas sets them to x
		// and y on adding it.
		atlas.addSource(source);
		return new org.andengine.opengl.c.c.b(source, x, y, source.d(), source.e());
	}

	/** A bitmap asset, sized by its bounds. */
	private static class AssetSource implements org.andengine.opengl.c.a.a.a.b {
		private final Context context;
		private final String path;
		private int x, y;
		private final int width, height;

		AssetSource(Context context, String path, int x, int y) {
			this.context = context;
			this.path = path;
			this.x = x;
			this.y = y;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			decode(options);
			width = options.outWidth;
			height = options.outHeight;
		}

		private Bitmap decode(BitmapFactory.Options options) {
			try (InputStream in = context.getAssets().open(path)) {
				return BitmapFactory.decodeStream(in, null, options);
			} catch (IOException e) {
				throw new IllegalArgumentException("Failed loading asset " + path, e);
			}
		}

		@Override
		public Bitmap a(Bitmap.Config bitmapConfig) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = bitmapConfig;
			return decode(options);
		}

		@Override
		public int b() {
			return x;
		}

		@Override
		public int c() {
			return y;
		}

		@Override
		public int d() {
			return width;
		}

		@Override
		public int e() {
			return height;
		}

		@Override
		public void a(int textureX) {
			x = textureX;
		}

		@Override
		public void b(int textureY) {
			y = textureY;
		}

		@Override
		public String toString() {
			return path;
		}
	}
}
