/*
 * Stand-in for AndEngine's TextureRegion: a place and size in an atlas, over one bitmap source.
 */
package org.andengine.opengl.c.c;

public class b {
	private final org.andengine.opengl.c.a.a.a.b source;
	private float x, y, width, height;

	public b(org.andengine.opengl.c.a.a.a.b source, float x, float y, float width, float height) {
		this.source = source;
		a(x, y, width, height);
	}

	public org.andengine.opengl.c.a.a.a.b getSource() {
		return source;
	}

	public float getTextureX() {
		return x;
	}

	public float getTextureY() {
		return y;
	}

	/** The width. */
	public float b() {
		return width;
	}

	/** The height. */
	public float c() {
		return height;
	}

	/** A copy. */
	public b i() {
		return new b(source, x, y, width, height);
	}

	/** Sets the size. */
	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** Sets the place and size. */
	public void a(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		a(width, height);
	}
}
