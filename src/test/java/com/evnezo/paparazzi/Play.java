package com.evnezo.paparazzi;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * What the tests share: time passing on the main looper's clock, touches on the render view in
 * scene coordinates, and the game's process-wide state cleared between tests.
 */
final class Play {
	/** Lets the engine run that many seconds of frames. */
	static void frames(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch on the activity's render view, at a place of the 720x480 scene. */
	static void touch(Activity activity, int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		if (view instanceof ViewGroup) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action,
				x * view.getWidth() / 720f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(Activity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	/** Clicks a dialog's button; the dialog hands the click on through the main looper. */
	static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, while other threads answer. */
	static void waitFor(BooleanSupplier condition) {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("waited 5 seconds in vain");
	}

	/** A port of this machine that nothing listens on. */
	static int closedPort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** The scene the activity's engine shows. */
	static org.andengine.c.c.e scene(SimpleBaseGameActivity activity) throws Exception {
		Field engine = SimpleBaseGameActivity.class.getDeclaredField("M");
		engine.setAccessible(true);
		return ((org.andengine.b.a_2) engine.get(activity)).getScene();
	}

	/** Clears what the game keeps for the whole process. */
	static void reset() throws Exception {
		Utility.facebook = null;
		Utility.asyncRunner = null;
		Utility.pictureCache = null;
		for (String name : new String[] {"sessionListeners", "logoutListeners"}) {
			Field listeners = ListenerRegistry.class.getDeclaredField(name);
			listeners.setAccessible(true);
			((List<?>) listeners.get(null)).clear();
		}
	}
}
