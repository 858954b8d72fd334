/*
 * Stand-in for AndEngine's Rectangle: an entity of a given size.
 */
package org.andengine.c.b;

public class a_2 extends org.andengine.c.a_2 {
	public a_2(float x, float y, float width, float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height);
	}
}
