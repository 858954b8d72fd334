/*
 * Stand-in for AndEngine's Scene: the root entity. It runs its update handlers each frame and
 * routes a touch to the registered touch areas, newest first, whose bounds hold it, until one
 * takes it; with binding on, the area that took a DOWN gets the touches after it first. A touch no
 * area took goes to the scene's touch listener.
 */
package org.andengine.c.c;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2 {
	private org.andengine.c.c.a.b background;
	private final List<d> touchAreas = new ArrayList<d>();
	private final List<org.andengine.b.b.c> updateHandlers = new ArrayList<org.andengine.b.b.c>();
	private c touchListener;
	private boolean bindOnActionDown;
	private d boundArea;

	/** Sets the background. */
	public void a(org.andengine.c.c.a.b background) {
		this.background = background;
	}

	public org.andengine.c.c.a.b getBackground() {
		return background;
	}

	/** Registers a touch area. */
	public void a(d touchArea) {
		touchAreas.add(touchArea);
	}

	/** Registers an update handler. */
	public void a(org.andengine.b.b.c updateHandler) {
		updateHandlers.add(updateHandler);
	}

	/** Sets the touch listener. */
	public void a(c touchListener) {
		this.touchListener = touchListener;
	}

	/** Binds the touches after a DOWN to the area that took it. */
	public void b(boolean bindOnActionDown) {
		this.bindOnActionDown = bindOnActionDown;
	}

	public void onUpdate(float secondsElapsed) {
		for (org.andengine.b.b.c updateHandler : new ArrayList<org.andengine.b.b.c>(updateHandlers)) {
			updateHandler.a(secondsElapsed);
		}
	}

	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 touchEvent) {
		int action = touchEvent.e();
		d bound = boundArea;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			boundArea = null;
		}
		if (bound != null && action != MotionEvent.ACTION_DOWN && touchArea(bound, touchEvent)) {
			return true;
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			d area = touchAreas.get(i);
			org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
			float x = touchEvent.b(), y = touchEvent.c();
			if (x >= entity.h() && x <= entity.h() + entity.u() && y >= entity.i() && y <= entity.i() + entity.v()
					&& touchArea(area, touchEvent)) {
				if (bindOnActionDown && action == MotionEvent.ACTION_DOWN) {
					boundArea = area;
				}
				return true;
			}
		}
		return touchListener != null && touchListener.a(this, touchEvent);
	}

	private static boolean touchArea(d area, org.andengine.input.a.a_2 touchEvent) {
		org.andengine.c.a_2 entity = (org.andengine.c.a_2) area;
		return area.a(touchEvent, touchEvent.b() - entity.h(), touchEvent.c() - entity.i());
	}
}
