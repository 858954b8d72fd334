/*
 * Stand-in for AndEngine's FontFactory: a font from a TrueType asset under the base path, at a
 * size (antialiasing and colour don't change its measure).
 */
package org.andengine.opengl.a;

import android.content.res.AssetManager;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.IOException;
import java.io.InputStream;

public class b {
	private static String assetBasePath = "";

	/** Sets the asset base path. */
	public static void a(String path) {
		assetBasePath = path;
	}

	public static a_2 a(c fontManager, org.andengine.opengl.c.a.a.a_2 texture, AssetManager assets, String asset,
			float size, boolean antiAlias, int color) {
		try (InputStream in = assets.open(assetBasePath + asset)) {
			return new a_2(Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(size));
		} catch (IOException | FontFormatException e) {
			throw new IllegalArgumentException("Failed loading font " + asset, e);
		}
	}
}
