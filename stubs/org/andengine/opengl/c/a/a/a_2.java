/*
 * Stand-in for AndEngine's BitmapTextureAtlas: holds the bitmap sources placed in it.
 */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private final List<org.andengine.opengl.c.a.a.a.b> sources = new ArrayList<org.andengine.opengl.c.a.a.a.b>();

	public a_2(org.andengine.opengl.c.e textureManager, int width, int height, org.andengine.opengl.c.f textureOptions) {
	}

	public void addSource(org.andengine.opengl.c.a.a.a.b source) {
		sources.add(source);
	}

	public List<org.andengine.opengl.c.a.a.a.b> getSources() {
		return sources;
	}

	/** Clears its sources. */
	public void k() {
		sources.clear();
	}
}
