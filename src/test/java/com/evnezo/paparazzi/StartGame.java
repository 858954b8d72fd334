/*
 * Boots the app's launcher activity under Robolectric, moves the main looper a second forward so
 * the engine's posted frames run, and prints the scene graph depth first, one line per entity. The
 * background sprite is printed on its own first, since it is not a child of the scene.
 */
package com.evnezo.paparazzi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric stands for Android. It launches the launcher activity as Android would,
 * lets the engine run about a second of frames and prints what the screen then holds. The README's
 * start command runs it; the plain test run leaves it out, and it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
		// and the next line would then throw a NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// The cast requires the launcher to be OpeningMenu; any other launcher fails here with a
		// ClassCastException. setup() drives the activity through its lifecycle up to visible.
		OpeningMenu menu = (OpeningMenu) Robolectric.buildActivity(launcher, launch).setup().get();
		// idleFor advances the paused main looper's clock and runs whatever falls due, so the
		// engine's frames, posted every 16 ms on that looper, run about 60 times.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		System.out.println("The screen of " + launcher.getSimpleName() + " after a second:");
		System.out.println("background: " + describe(menu.scene.getBackground().getSprite()));
		print(menu.scene, "");
	}

	private static void print(org.andengine.c.a_2 entity, String indent) {
		System.out.println(indent + describe(entity));
		// Children print after their parent, indented two more spaces for each level.
		for (org.andengine.c.a_2 child : entity.getChildren()) {
			print(child, indent + "  ");
		}
	}

	private static String describe(org.andengine.c.a_2 entity) {
		// The first matching instanceof test picks the label, so for a type that passes more than
		// one test, the order of the tests decides the label.
		String kind = entity instanceof org.andengine.c.f.b_2 ? "Text"
				: entity instanceof org.andengine.c.e.a_2 ? "AnimatedSprite"
				: entity instanceof org.andengine.c.e.c ? "Sprite"
				: entity instanceof org.andengine.c.b.a_2 ? "Rectangle"
				: entity instanceof org.andengine.c.c.e ? "Scene" : "Entity";
		StringBuilder line = new StringBuilder(kind);
		// Game subclasses also get their own class name in brackets, while engine types get the
		// label alone.
		if (!entity.getClass().getName().startsWith("org.andengine.")) {
			line.append(" (").append(entity.getClass().getSimpleName()).append(')');
		}
		// %.0f rounds to whole units, so an x of 12.6 prints as 13.
		line.append(String.format(" at %.0f,%.0f size %.0fx%.0f", entity.h(), entity.i(), entity.u(), entity.v()));
		line.append(entity.d() ? ", visible" : ", hidden");
		if (entity instanceof org.andengine.c.e.c) {
			line.append(", showing ").append(((org.andengine.c.e.c) entity).getTextureRegion().getSource());
		}
		if (entity instanceof org.andengine.c.f.b_2) {
			line.append(", text \"").append(((org.andengine.c.f.b_2) entity).getText()).append('"');
		}
		return line.toString();
	}
}
