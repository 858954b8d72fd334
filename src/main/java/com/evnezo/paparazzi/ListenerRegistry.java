/*
 * Keeps static lists of login and logout listeners shared by every caller. Each add call appends,
 * so a listener added twice is called twice, and each notify method calls its list in the order
 * listeners were added.
 */
package com.evnezo.paparazzi;

import java.util.Iterator;
import java.util.LinkedList;

public class ListenerRegistry {
	private static LinkedList<LoginStatusListener> sessionListeners = new LinkedList<LoginStatusListener>();
	private static LinkedList<LogoutStatusListener> logoutListeners = new LinkedList<LogoutStatusListener>();
	
	/**
	 * Iterates the live LinkedList, so a listener that adds another listener from onLogin makes
	 * the iterator throw ConcurrentModificationException.
	 */
	public static void notifyLogin() {
		for (Iterator<LoginStatusListener> iterator = sessionListeners.iterator(); iterator
				.hasNext();) {
			LoginStatusListener listener = iterator.next();
			listener.onLogin();
		}
	}
	
	public static void addSessionListener(LoginStatusListener j) {
		sessionListeners.add(j);
	}
	
	public static void addLogoutListener(LogoutStatusListener j) {
		logoutListeners.add(j);
	}
	
	/**
	 * Login errors go to the same sessionListeners list as notifyLogin, so one LoginStatusListener
	 * registration receives both.
	 */
	public static void notifyLoginError(String error) {
		for (Iterator<LoginStatusListener> iterator = sessionListeners.iterator(); iterator
				.hasNext(); ) {
			LoginStatusListener listener = iterator.next();
			listener.onLoginError(error);
		}
	}

	/**
	 * Logout notifications use the separate logoutListeners list, which is filled only through
	 * addLogoutListener.
	 */
	public static void notifyLogoutBegin() {
		for (Iterator<LogoutStatusListener> iterator = logoutListeners.iterator(); iterator
				.hasNext(); ) {
			LogoutStatusListener listener = iterator.next();
			listener.onLogoutBegin();
		}
	}
	public static void notifyLogoutFinish() {
		for (Iterator<LogoutStatusListener> iterator = logoutListeners.iterator(); iterator
				.hasNext(); ) {
			LogoutStatusListener listener = iterator.next();
			listener.onLogoutFinish();
		}
	}
}
