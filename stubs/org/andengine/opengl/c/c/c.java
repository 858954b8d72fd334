/*
 * Stand-in for AndEngine's TiledTextureRegion: a texture region one tile in size.
 */
package org.andengine.opengl.c.c;

public class c extends b {
	public c(org.andengine.opengl.c.a.a.a.b source, float x, float y, float tileWidth, float tileHeight) {
		super(source, x, y, tileWidth, tileHeight);
	}
}
