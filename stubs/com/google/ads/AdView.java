/*
 * Stand-in for the old AdMob AdView: ads are not rebuilt, and nothing in the game makes one.
 */
package com.google.ads;

public class AdView {
	/** Destroys the ad view. */
	public void a() {
	}
}
