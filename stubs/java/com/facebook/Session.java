/* Stand-in for the Facebook SDK 3 session: a login is a screen started for result that decides it. */
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Session {
	public static final int DEFAULT_AUTHORIZE_ACTIVITY_CODE = 0xface;

	private static Session activeSession;

	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();
	private SessionState state = SessionState.CREATED;

	/**
	 * The context is ignored here, while the SDK's session reads the app id and any cached token
	 * from it.
	 */
	public Session(Context context) {
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public void addCallback(StatusCallback callback) {
		callbacks.add(callback);
	}

	public void removeCallback(StatusCallback callback) {
		callbacks.remove(callback);
	}

	public void openForRead(OpenRequest openRequest) {
		Activity activity = openRequest.activity;
		activity.startActivityForResult(new Intent().setClassName(activity, "com.facebook.LoginActivity"),
				DEFAULT_AUTHORIZE_ACTIVITY_CODE);
		postStateChange(SessionState.OPENING, null);
	}

	public boolean onActivityResult(Activity currentActivity, int requestCode, int resultCode, Intent data) {
		if (requestCode != DEFAULT_AUTHORIZE_ACTIVITY_CODE || state != SessionState.OPENING) {
			return false;
		}
		if (resultCode == Activity.RESULT_OK) {
			postStateChange(SessionState.OPENED, null);
		}
		else {
			postStateChange(SessionState.CLOSED_LOGIN_FAILED, new FacebookOperationCanceledException());
		}
		return true;
	}

	private void postStateChange(final SessionState newState, final Exception exception) {
		state = newState;
		Handler handler = new Handler(Looper.getMainLooper());
		for (final StatusCallback callback : callbacks) {
			handler.post(new Runnable() {
				public void run() {
					callback.call(Session.this, newState, exception);
				}
			});
		}
	}

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static final class OpenRequest {
		final Activity activity;

		public OpenRequest(Activity activity) {
			this.activity = activity;
		}
	}
}
