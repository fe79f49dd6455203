/*
 * Declares a native init hook plus static slots for an ad counter and a map of ad views keyed by
 * integer.
 */
package com.pelvarex.ads;

import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class Ads {
	private static int adCode = 0;
	private static HashMap<Integer, AdView> adViews = new HashMap<Integer, AdView>();

	public static native void nativeInit();
}
