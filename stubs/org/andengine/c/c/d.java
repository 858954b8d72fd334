/*
 * Stand-in for AndEngine's ITouchArea: gets the touches inside its bounds, with local coordinates;
 * true when it took the touch.
 */
package org.andengine.c.c;

public interface d {
	boolean a(org.andengine.input.a.a_2 touchEvent, float localX, float localY);
}
