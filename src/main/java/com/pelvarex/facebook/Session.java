package com.pelvarex.facebook;

import com.facebook.SessionState;

public class Session {
	/** The number that native code knows a state by: its place in the SDK's order. */
	static int getNativeState(SessionState state) {
		return state.ordinal();
	}

	static native void nativeOnSessionStatusCallback(com.facebook.Session session, int state);

	/** Called by native code: the login, which opens the active session for reading on the UI thread. */
	public static void openForRead() {
		Facebook.activity.runOnUiThread(new Runnable() {
			public void run () {
				com.facebook.Session.getActiveSession().openForRead(new com.facebook.Session.OpenRequest(Facebook.activity));
			}
		});
	}
}
