package com.evnezo.paparazzi;

/**
 * Fires ListenerRegistry.notifyResume() on the handler's thread.
 */
class NotifyResumeRunnable implements Runnable 
{

	final LoginCompleteListener listener;

	NotifyResumeRunnable(LoginCompleteListener listener2) 
	{
		listener = listener2;
	}

	@Override
	public void run()
	{
		ListenerRegistry.notifyResume();
	}

}
