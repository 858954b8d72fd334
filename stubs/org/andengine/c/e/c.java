/*
 * Stand-in for AndEngine's Sprite: an entity the size of its texture region, and a touch area that
 * takes no touch unless a subclass does.
 */
package org.andengine.c.e;

public class c extends org.andengine.c.a_2 implements org.andengine.c.c.d {
	private final org.andengine.opengl.c.c.b textureRegion;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;

	public c(float x, float y, org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, textureRegion.b(), textureRegion.c());
		this.textureRegion = textureRegion;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY) {
		return false;
	}

	public org.andengine.opengl.c.c.b getTextureRegion() {
		return textureRegion;
	}

	/** The vertex buffer object manager. */
	public org.andengine.opengl.d.e z() {
		return vertexBufferObjectManager;
	}
}
