/*
 * Stand-in for AndEngine's IUpdateHandler: called every frame with the seconds since the last.
 */
package org.andengine.b.b;

public interface c {
	void a(float secondsElapsed);
}
