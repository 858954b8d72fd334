/*
 * Stand-in for AndEngine's Engine: a frame loop on the main looper, about 60 frames a second,
 * each handing the seconds since the last frame (SystemClock.uptimeMillis) to the engine's update
 * handlers and then to the scene's; touches on the render view go to the scene in camera
 * coordinates. Nothing is drawn.
 */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	private static final long FRAME_MILLIS = 16;

	private final org.andengine.b.c.b options;
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final List<org.andengine.b.b.c> updateHandlers = new ArrayList<org.andengine.b.b.c>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			onFrame();
		}
	};
	private org.andengine.input.a.a.g touchController;
	private org.andengine.c.c.e scene;
	private boolean running;
	private long lastFrame;

	public a_2(org.andengine.b.c.b options) {
		this.options = options;
	}

	public org.andengine.b.c.b c() {
		return options;
	}

	/** Sets the touch controller. */
	public void a(org.andengine.input.a.a.g touchController) {
		this.touchController = touchController;
	}

	/** Registers an update handler that runs every frame. */
	public void a(org.andengine.b.b.c updateHandler) {
		updateHandlers.add(updateHandler);
	}

	public org.andengine.opengl.c.e g() {
		return textureManager;
	}

	public org.andengine.opengl.a.c getFontManager() {
		return fontManager;
	}

	public org.andengine.opengl.d.e getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public org.andengine.c.c.e getScene() {
		return scene;
	}

	public void setScene(org.andengine.c.c.e scene) {
		this.scene = scene;
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}

	private void onFrame() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - lastFrame) / 1000f;
		lastFrame = now;
		for (org.andengine.b.b.c updateHandler : new ArrayList<org.andengine.b.b.c>(updateHandlers)) {
			updateHandler.a(secondsElapsed);
		}
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
		if (running) {
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	/** A touch on the render view, in its pixels, goes to the scene in camera coordinates. */
	public boolean onTouch(View view, MotionEvent event) {
		org.andengine.b.a.a_2 camera = options.getCamera();
		float x = camera.getXMin() + event.getX() * camera.e() / view.getWidth();
		float y = camera.getYMin() + event.getY() * camera.getHeight() / view.getHeight();
		if (scene != null) {
			scene.onSceneTouchEvent(new org.andengine.input.a.a_2(event.getActionMasked(), x, y, event));
		}
		return true;
	}
}
