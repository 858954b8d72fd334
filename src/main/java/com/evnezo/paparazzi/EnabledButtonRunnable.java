/*
 * Runnable posted by EnabledButton that calls showFriendsImageDialog on that button's menu.
 */
package com.evnezo.paparazzi;

class EnabledButtonRunnable implements Runnable {
		final EnabledButton button;
		
		EnabledButtonRunnable(EnabledButton _button) {
			button = _button;
		}
		
		@Override
		public void run() {
			button.menu.showFriendsImageDialog();
		}
}
