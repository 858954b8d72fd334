/*
 * Receives the elapsed seconds through a(float) and drives the timed state kept on
 * PaparazziTrainerActivity: the picture strips, the countdown and score texts, and the flash and
 * feedback delays. TouchActionSprite and NextRoundRunnable set stripsMoving and flashDelay, and
 * this handler steps them down or clears them. When the timer goes below zero, it posts
 * TimeUpRunnable to the UI thread.
 */
package com.evnezo.paparazzi;

class GameUpdateHandler implements org.andengine.b.b.c {
	final PaparazziTrainerActivity activity;

	GameUpdateHandler(PaparazziTrainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(float pSecondsElapsed) {
		
		// Update the picture strips until all of them are done
		if (activity.stripsMoving) {
			boolean allMoving = true;
			for (int j = 0; j < activity.targets.size(); j++) {
				activity.targets.get(j).update(pSecondsElapsed);
				if (!activity.targets.get(j).moving) allMoving = false;
			}
			// stripsMoving stays true only while every target still reports moving after its
			// update. The first frame in which any target reports false clears it, and no target
			// is updated again until it is set once more.
			activity.stripsMoving = allMoving;
		}
		if (activity.timer < 0) {
			// Time is up: show the score submission dialog
			activity.timer = 0;
			// With timer now 0, neither timer branch runs on later frames, so TimeUpRunnable is
			// posted once per time-out and the text shows "0:0".
			StringBuilder timeBuild = 
				new StringBuilder(Float.toString(activity.timer).replace(".", ":"));
			timeBuild.setLength(Math.min(timeBuild.length(), 5));
			activity.timerText.a(timeBuild.toString());
			activity.runOnUiThread(new TimeUpRunnable(this));
		} else if (activity.timer > 0 && activity.photoLoaded) {
			// The countdown only runs once photoLoaded is set by LoadBackgroundTask, so time spent
			// loading the photo does not count down.
			activity.timer -= pSecondsElapsed;
			StringBuilder timeBuild = 
				new StringBuilder(Float.toString(activity.timer).replace(".", ":"));
			// Float.toString(12.3456f) gives "12.3456", which becomes "12:3456" and is cut to
			// "12:34".
			timeBuild.setLength(Math.min(timeBuild.length(), 5));
			activity.timerText.a(timeBuild.toString());
			StringBuilder scoreBuild =
				new StringBuilder(Integer.toString(activity.score));
			scoreBuild.setLength(Math.min(scoreBuild.length(), 7));
			activity.scoreText.a(scoreBuild.toString());
		}
		if (activity.flashDelay > 0) {
			activity.flashDelay -= pSecondsElapsed;
			// The overlay goes to scene.c only on the frame where flashDelay crosses below zero.
			// After that the value stays negative and this branch is skipped.
			if (activity.flashDelay < 0) {
				activity.scene.c(activity.flashOverlay); // remove the flash overlay
			}
		} 
		if (activity.scoreDelay > 0) {
			activity.scoreDelay -= pSecondsElapsed;
			if (activity.scoreDelay < 0) {
				activity.feedbackText.a("");
			}
		}
	}
}
