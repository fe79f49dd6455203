/*
 * Ties the Facebook SDK session to the activity's life: create keeps the activity and sets a new
 * active session, resume and pause attach and detach one status callback, and activity results go
 * to that session.
 */
package com.pelvarex.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.Session;

public class Facebook {
	static Activity activity;
	private static final SessionStatusCallback statusCallback = new SessionStatusCallback();

	/**
	 * Must run before the other hooks, which all dereference the active session.
	 */
	public static void onActivityCreate(Activity activity, Bundle savedInstanceState) {
		Facebook.activity = activity;
		Session.setActiveSession(new Session(activity));
	}

	public static void onActivityResume() {
		Session.getActiveSession().addCallback(statusCallback);
	}

	public static void onActivityPause() {
		Session.getActiveSession().removeCallback(statusCallback);
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		Session.getActiveSession().onActivityResult(activity, requestCode, resultCode, data);
	}
}
