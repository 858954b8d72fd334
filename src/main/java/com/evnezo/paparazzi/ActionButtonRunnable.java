package com.evnezo.paparazzi;

/**
 * Runs ActionButton.login() on whichever thread it is posted to.
 */
class ActionButtonRunnable implements Runnable {
		final ActionButton button;
		
		ActionButtonRunnable(ActionButton _button) {
			button = _button;
		}
		
		@Override
		public void run() {
			button.login();
		}
}
