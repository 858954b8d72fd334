/*
 * Stand-in for AndEngine's TimerHandler: an update handler that calls back each time its seconds
 * pass, again and again when it resets itself, else once.
 */
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, boolean autoReset, a callback) {
		this.seconds = seconds;
		this.autoReset = autoReset;
		this.callback = callback;
	}

	@Override
	public void a(float secondsElapsed) {
		if (done) {
			return;
		}
		elapsed += secondsElapsed;
		if (elapsed >= seconds) {
			if (autoReset) {
				elapsed -= seconds;
			} else {
				done = true;
			}
			callback.a(this);
		}
	}
}
