/*
 * Runs one PictureCache download from a key and URL given in that order; onPostExecute frees the
 * owner's slot and, for a non-null bitmap, caches it, refreshes the adapter and starts a queued
 * load.
 */
package com.evnezo.paparazzi;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class BitmapLoadTask extends AsyncTask<Object, Void, Bitmap> {

	final PictureCache owner;

	BitmapLoadTask(PictureCache pictureCache) {
		super();
		this.owner = pictureCache;
	}

	String key;
	
	@Override
	protected Bitmap doInBackground(Object... arg0) 
	{
		key = (String)arg0[0];
		String url = (String)arg0[1];
		return Utility.loadBitmapFromUrl(url);
	}

	@Override
    protected void onPostExecute(Bitmap result)
	{
		owner.activeLoads--;
		if (result != null)
		{
			owner.cache.put(key, result);
			owner.adapter.notifyDataSetChanged();
			owner.loadNext();
		}
   	}


}
