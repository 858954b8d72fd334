/*
 * Calls OpeningMenu.showImageSourceDialog(); ImageSourceButton posts it with runOnUiThread, so the
 * dialog is shown on the UI thread.
 */
package com.evnezo.paparazzi;

class ImageSourceRunnable implements Runnable 
{

	final ImageSourceButton button;

	ImageSourceRunnable(ImageSourceButton imageSourceButton) 
	{
		button = imageSourceButton;
	}

	@Override
	public void run() 
	{
		button.menu.showImageSourceDialog();
	}

}
