/*
 * Stand-in for AndEngine's Camera: the visible window of the scene, which touch coordinates
 * follow.
 */
package org.andengine.b.a;

public class a_2 {
	private float xMin, yMin;
	private final float width, height;

	public a_2(float x, float y, float width, float height) {
		xMin = x;
		yMin = y;
		this.width = width;
		this.height = height;
	}

	/** The width. */
	public float e() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getXMin() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	/** The centre's y. */
	public float i() {
		return yMin + height / 2;
	}

	/** Moves the centre to x, y. */
	public void a(float centerX, float centerY) {
		xMin = centerX - width / 2;
		yMin = centerY - height / 2;
	}
}
