/* Stand-in for the Tapjoy SDK's connect call. The offer service is not rebuilt: the request is kept, not sent. */
package com.tapjoy;

import android.content.Context;

import java.util.Hashtable;

public class TapjoyConnect {
	public static String appID;
	public static String secretKey;
	public static Hashtable<String, String> connectFlags;

	public static void requestTapjoyConnect(Context context, String appID, String secretKey,
			Hashtable<String, String> connectFlags, TapjoyConnectNotifier notifier) {
		TapjoyConnect.appID = appID;
		TapjoyConnect.secretKey = secretKey;
		TapjoyConnect.connectFlags = connectFlags;
	}
}
