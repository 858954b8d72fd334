/*
 * Stand-in for AndEngine's TouchOptions: the values are kept; the stand-in hands every touch on.
 */
package org.andengine.b.c;

public class d {
	private long eventIntervalMilliseconds;
	private boolean needsMultiTouch;

	/** The least time between two touch events. */
	public void a(long milliseconds) {
		eventIntervalMilliseconds = milliseconds;
	}

	/** Whether the game needs multi-touch. */
	public void a(boolean needsMultiTouch) {
		this.needsMultiTouch = needsMultiTouch;
	}
}
