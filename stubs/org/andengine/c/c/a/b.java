/*
 * Stand-in for AndEngine's SpriteBackground: a colour and the sprite that fills the background.
 */
package org.andengine.c.c.a;

public class b {
	private final org.andengine.c.e.c sprite;

	public b(float red, float green, float blue, org.andengine.c.e.c sprite) {
		this.sprite = sprite;
	}

	public org.andengine.c.e.c getSprite() {
		return sprite;
	}
}
