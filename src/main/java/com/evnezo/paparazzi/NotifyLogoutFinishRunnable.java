/*
 * Hands the end of a logout from the request callback over to the handler's thread, where
 * ListenerRegistry tells the registered logout listeners.
 */
package com.evnezo.paparazzi;

/**
 * Fires ListenerRegistry.notifyLogoutFinish() on the handler's thread.
 */
class NotifyLogoutFinishRunnable implements Runnable 
{

	final LogoutCompleteListener listener;

	NotifyLogoutFinishRunnable(LogoutCompleteListener listener2) 
	{
		listener = listener2;
	}

	@Override
	public void run()
	{
		ListenerRegistry.notifyLogoutFinish();
	}

}
