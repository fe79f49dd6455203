/*
 * Keeps the activity passed at create and clears it again at destroy.
 */
package com.pelvarex.utils;

import android.app.Activity;

public class Utils {
	static Activity _activity;

	public static void onActivityCreate(Activity activity) {
		_activity = activity;
	}

	public static void onActivityDestroy() {
		_activity = null;
	}
}
