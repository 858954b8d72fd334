/*
 * Stand-in for AndEngine's RatioResolutionPolicy: the render view fills its layout, and touches
 * are scaled from its size to the camera's.
 */
package org.andengine.b.c.a;

public class c {
	public c(float width, float height) {
	}
}
