/*
 * Stand-in for AndEngine's FPSLogger: logs the frames a second, once a second.
 */
package org.andengine.c.g;

import android.util.Log;

public class c implements org.andengine.b.b.c {
	private float seconds;
	private int frames;

	@Override
	public void a(float secondsElapsed) {
		seconds += secondsElapsed;
		frames++;
		if (seconds >= 1) {
			Log.d("AndEngine", "FPS: " + frames / seconds);
			seconds = 0;
			frames = 0;
		}
	}
}
