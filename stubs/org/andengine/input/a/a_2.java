/*
 * Stand-in for AndEngine's TouchEvent: the action (as MotionEvent's: 0 down, 1 up, 2 move) and the
 * place in scene coordinates.
 */
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	private final int action;
	private final float x, y;
	private final MotionEvent motionEvent;

	public a_2(int action, float x, float y, MotionEvent motionEvent) {
		this.action = action;
		this.x = x;
		this.y = y;
		this.motionEvent = motionEvent;
	}

	/** The action. */
	public int e() {
		return action;
	}

	/** The scene x. */
	public float b() {
		return x;
	}

	/** The scene y. */
	public float c() {
		return y;
	}

	/** The MotionEvent, in the render view's pixels. */
	public MotionEvent h() {
		return motionEvent;
	}
}
