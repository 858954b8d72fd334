package com.evnezo.paparazzi;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Static lists shared across the process. Listeners are notified in the order they were added, and
 * this class has no way to remove one.
 */
public class ListenerRegistry {
	private static LinkedList sessionListeners = new LinkedList();
	private static LinkedList pauseListeners = new LinkedList();
	
	/**
	 * Adding a session listener from inside onLogin would make the iterator throw
	 * ConcurrentModificationException.
	 */
	public static void notifyLogin() {
		for (Iterator iterator = sessionListeners.iterator(); iterator
				.hasNext();) {
			LoginListener2 listener = (LoginListener2) iterator.next();
			listener.onLogin();
		}
	}
	
	public static void addSessionListener(LoginListener2 j) {
		sessionListeners.add(j);
	}
	
	public static void addPauseListener(PauseResumeListener j) {
		pauseListeners.add(j);
	}
	
	public static void notifyLoginError(String error) {
		for (Iterator iterator = sessionListeners.iterator(); iterator
				.hasNext(); ) {
			LoginListener2 listener = (LoginListener2) iterator.next();
			listener.onLoginError(error);
		}
	}

	public static void notifyPause() {
		for (Iterator iterator = pauseListeners.iterator(); iterator
				.hasNext(); ) {
			PauseResumeListener listener = (PauseResumeListener) iterator.next();
			listener.onPause();
		}
	}
	public static void notifyResume() {
		for (Iterator iterator = pauseListeners.iterator(); iterator
				.hasNext(); ) {
			PauseResumeListener listener = (PauseResumeListener) iterator.next();
			listener.onResume();
		}
	}
}
