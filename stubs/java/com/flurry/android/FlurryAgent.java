/* Stand-in for the Flurry analytics agent: keeps the contexts whose session is open. */
package com.flurry.android;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class FlurryAgent {
	public static final Set<Context> sessions = new HashSet<Context>();

	public static void init(Context context, String apiKey) {
	}

	public static void onStartSession(Context context, String apiKey) {
		sessions.add(context);
	}

	public static void onEndSession(Context context) {
		sessions.remove(context);
	}
}
