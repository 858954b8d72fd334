package com.evnezo.paparazzi;

/**
 * One tutorial step: its text, where the text stands and where the arrow points.
 */
class TutorialMessage {
	final String text;
	final int textX, textY;
	final int arrowX, arrowY;

	TutorialMessage(String text, int textX, int textY, int arrowX, int arrowY) {
		this.text = text;
		this.textX = textX;
		this.textY = textY;
		this.arrowX = arrowX;
		this.arrowY = arrowY;
	}
}
