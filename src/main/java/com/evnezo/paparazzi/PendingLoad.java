package com.evnezo.paparazzi;

/**
 * A download waiting on PictureCache's queue, which loadNext() starts later.
 */
class PendingLoad {

	final PictureCache owner;

	public PendingLoad(PictureCache pictureCache, String uid,
			String url) {
		owner = pictureCache;
		key = uid;
		this.url = url;
	}

	String key;
	String url;
}
