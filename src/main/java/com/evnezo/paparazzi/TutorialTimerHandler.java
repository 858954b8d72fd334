/*
 * Advances the tutorial on a timer. Each call subtracts the elapsed seconds from messageDelay, and
 * when it drops below zero the delay restarts at 10 and the next entry in tutorialMessages takes
 * over the text, the arrow position and a rebuilt text background. When no next entry remains, the
 * tutorial finishes.
 */
package com.evnezo.paparazzi;

import org.andengine.c.b.a_2;

class TutorialTimerHandler implements org.andengine.b.b.c {
	final Tutorial tutorial;

	TutorialTimerHandler(Tutorial tutorial) {
		this.tutorial = tutorial;
	}

	@Override
	public void a(float pSecondsElapsed) {
		// If the delay is already negative, no message is ever advanced.
		if (tutorial.messageDelay >= 0) {
			tutorial.messageDelay -= pSecondsElapsed;
			// The check comes after the subtraction: 0.01 minus 0.016 gives -0.006, so the delay
			// resets to 10 on that same call.
			if (tutorial.messageDelay < 0) {
				tutorial.messageDelay = 10;
				// show the next tutorial message, or finish after the last one
				if (tutorial.tutorialMessages.size() > 1) {
					// With three messages, the second and third appear on the first two time-outs
					// and the tutorial finishes on the third; an empty list finishes at once.
					tutorial.tutorialMessages.remove(0);
					tutorial.tutorialText.a_(tutorial.tutorialMessages.get(0).textX,
					tutorial.tutorialMessages.get(0).textY);
					tutorial.arrowSprite.a_(tutorial.tutorialMessages.get(0).arrowX,
					tutorial.tutorialMessages.get(0).arrowY);
					tutorial.tutorialText.a(tutorial.tutorialMessages.get(0).text);
					// The old background goes to backgroundLayer.c before a new a_2 built from the
					// text's h(), i(), u() and v() replaces it, so the background matches the new
					// text.
					tutorial.backgroundLayer.c(tutorial.tutorialTextBackground);
					tutorial.tutorialTextBackground = new a_2(
							tutorial.tutorialText.h(), 
							tutorial.tutorialText.i(), 
							tutorial.tutorialText.u(), 
							tutorial.tutorialText.v(), tutorial.o());
					tutorial.backgroundLayer.b(tutorial.tutorialTextBackground);
				}
				else {
					tutorial.finish();
				}
			}
		}
	}
}
