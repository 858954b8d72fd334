/*
 * Stand-in for AndEngine's IOnSceneTouchListener: gets the touches no touch area took.
 */
package org.andengine.c.c;

public interface c {
	boolean a(e scene, org.andengine.input.a.a_2 touchEvent);
}
