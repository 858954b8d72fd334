/*
 * Stand-in for AndEngine's EngineOptions: the camera and the touch options.
 */
package org.andengine.b.c;

public class b {
	private final org.andengine.b.a.a_2 camera;
	private final d touchOptions = new d();

	public b(boolean fullscreen, e screenOrientation, org.andengine.b.c.a.c resolutionPolicy,
			org.andengine.b.a.a_2 camera) {
		this.camera = camera;
	}

	/** The touch options. */
	public d c() {
		return touchOptions;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return camera;
	}
}
