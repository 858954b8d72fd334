/*
 * Keeps downloaded bitmaps by key and starts loads on demand. get returns the cached bitmap or
 * null, and it marks the key in pending so the bitmap is fetched once. Loads beyond the
 * concurrency cap wait on a Stack, so the newest request starts first when BitmapLoadTask calls
 * loadNext().
 */
package com.evnezo.paparazzi;

import android.graphics.Bitmap;
import android.widget.BaseAdapter;

import java.util.Hashtable;
import java.util.Stack;

public class PictureCache 
{
	BaseAdapter adapter;
	int activeLoads = 0;
	
	public PictureCache()
	{
		cache = new Hashtable();
		pending = new Hashtable();
		queue = new Stack();
	}

	public Bitmap get(String uid, String url)
	{
		Bitmap bitmap = (Bitmap)cache.get(uid);
		if (bitmap == null)
		{
			if (!pending.containsKey(uid))
			{
				pending.put(uid, "");
				
				// at most 15 downloads run at once, the rest wait on the queue
				if (activeLoads >= 15)
				{
					queue.push(new PendingLoad(this, uid, url));
				}
				else
				{
					activeLoads++;
					BitmapLoadTask task = new BitmapLoadTask(this);
					task.execute(uid, url);
				}
			}
		}
				
		return bitmap;
	}
	
	Hashtable cache;
	Hashtable pending;
	Stack queue;
	
	/**
	 * Cached bitmaps survive clear(); only the records of in-flight and queued loads are reset.
	 */
	public void clear()
	{
		pending.clear();
		activeLoads = 0;
		queue.clear();
	}
	
	public void setAdapter(BaseAdapter baseAdapter)
	{
		adapter = baseAdapter;
		clear();
	}

	public void loadNext() 
	{
		if (!queue.isEmpty())
		{
			PendingLoad load = (PendingLoad)queue.pop();
			
			BitmapLoadTask task = new BitmapLoadTask(this);
			task.execute(load.key,load.url);
		}
	}

}
