/*
 * Stand-in for AndEngine's MultiTouch: whether the device supports multi-touch.
 */
package org.andengine.input.a.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class f {
	public static boolean a(Context context) {
		return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
	}
}
