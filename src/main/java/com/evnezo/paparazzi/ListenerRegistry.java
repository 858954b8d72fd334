package com.evnezo.paparazzi;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Static lists shared across the process. Listeners are notified in the order they were added, and
 * this class has no way to remove one.
 */
public class ListenerRegistry {
	private static LinkedList sessionListeners = new LinkedList();
	private static LinkedList logoutListeners = new LinkedList();
	
	/**
	 * Adding a session listener from inside onLogin would make the iterator throw
	 * ConcurrentModificationException.
	 */
	public static void notifyLogin() {
		for (Iterator iterator = sessionListeners.iterator(); iterator
				.hasNext();) {
			LoginStatusListener listener = (LoginStatusListener) iterator.next();
			listener.onLogin();
		}
	}
	
	public static void addSessionListener(LoginStatusListener j) {
		sessionListeners.add(j);
	}
	
	public static void addLogoutListener(LogoutStatusListener j) {
		logoutListeners.add(j);
	}
	
	public static void notifyLoginError(String error) {
		for (Iterator iterator = sessionListeners.iterator(); iterator
				.hasNext(); ) {
			LoginStatusListener listener = (LoginStatusListener) iterator.next();
			listener.onLoginError(error);
		}
	}

	public static void notifyLogoutBegin() {
		for (Iterator iterator = logoutListeners.iterator(); iterator
				.hasNext(); ) {
			LogoutStatusListener listener = (LogoutStatusListener) iterator.next();
			listener.onLogoutBegin();
		}
	}
	public static void notifyLogoutFinish() {
		for (Iterator iterator = logoutListeners.iterator(); iterator
				.hasNext(); ) {
			LogoutStatusListener listener = (LogoutStatusListener) iterator.next();
			listener.onLogoutFinish();
		}
	}
}
