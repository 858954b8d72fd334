/*
 * Stand-in for AndEngine's ScreenOrientation (the manifest fixes the orientation).
 */
package org.andengine.b.c;

public enum e {
	LANDSCAPE_FIXED, LANDSCAPE_SENSOR
}
