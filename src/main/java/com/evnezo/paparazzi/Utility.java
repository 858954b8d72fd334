package com.evnezo.paparazzi;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.http.AndroidHttpClient;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Hashtable;

/**
 * Application-wide static state: the Facebook objects, the picture cache, a bitmap cache and a
 * shared HTTP client.
 */
public class Utility extends Application{
	
 	public static com.a.a.f facebook;
 	public static com.a.a.a asyncRunner;
 	public static PictureCache pictureCache;
 	public static String accessToken = null;
 	public static String userId = null;
 	public static AndroidHttpClient httpClient = null;
 	
 	public static Hashtable bitmapCache = new Hashtable();
 	private static int screenWidth = 720;
 	
 	/**
 	 * Returns null when opening or decoding fails, after printing the stack trace. The stream, and
 	 * httpClient when it is set, are closed on every call, whether the call succeeds or fails.
 	 */
 	public static Bitmap loadBitmapFromUrl(String url){
 		Bitmap bitmap = null;
 		InputStream is = null;
 		try {
            URL u = new URL(url);
            URLConnection conn = u.openConnection();
            conn.connect();
            is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is);
            bitmap=BitmapFactory.decodeStream(new FullySkippingInputStream(is));
            bis.close();
           	
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
        	try {
        		if (is != null)
        			is.close();
        	} catch (Exception e) {}
        	if (httpClient != null)
        		httpClient.close();
        }
        return bitmap;

 	}
}
