/*
 * Stand-in for AndEngine's AnimatedSprite: a sprite one tile in size; the frame duration is kept.
 */
package org.andengine.c.e;

public class a_2 extends c {
	private long frameDurationMilliseconds;

	public a_2(float x, float y, org.andengine.opengl.c.c.c tiledTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, tiledTextureRegion, vertexBufferObjectManager);
	}

	/** Animates its tiles, each shown for that many milliseconds. */
	public void a(long frameDurationMilliseconds) {
		this.frameDurationMilliseconds = frameDurationMilliseconds;
	}
}
