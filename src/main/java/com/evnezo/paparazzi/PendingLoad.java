package com.evnezo.paparazzi;

/**
 * A download waiting on SessionStore's queue, which loadNext() starts later.
 */
class PendingLoad {

	final SessionStore owner;

	public PendingLoad(SessionStore sessionStore, String uid,
			String url) {
		owner = sessionStore;
		key = uid;
		this.url = url;
	}

	String key;
	String url;
}
