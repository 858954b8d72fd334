/*
 * Logout listener that reports progress in loadingText, swaps the scene's login button for a new
 * SpriteButton built from logoutRegion, then calls a(false) on the play and share buttons.
 */
package com.evnezo.paparazzi;

public class LogoutListener implements LogoutStatusListener {
	final OpeningMenu menu;
	
	public LogoutListener(OpeningMenu _menu) {
		menu = _menu;
	}
	
	@Override
	public void onLogoutBegin() {
		menu.loadingText.a("Logging out...");
		
	}

	@Override
	public void onLogoutFinish() {
		// A NullPointerException anywhere in this block is swallowed, and the play and share calls
		// below still run.
		try{
			menu.loadingText.a("You have logged out! ");
			menu.scene.c(menu.loginButton);
			// Y is 480 minus logoutRegion.c(), with x fixed at 227.
			menu.loginButton = new SpriteButton(227, 480 - menu.logoutRegion.c(), menu.logoutRegion, menu.o());
			menu.scene.b(menu.loginButton);
		}
		catch (NullPointerException e){}
		menu.playButton.a(false);
		menu.shareButton.a(false);
	}
}
