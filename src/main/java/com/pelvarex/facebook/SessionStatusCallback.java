/*
 * Logs each Facebook session state change, then hands the session and a state code from
 * Session.getNativeState to native code on the GL thread.
 */
package com.pelvarex.facebook;

import android.util.Log;

import com.facebook.SessionState;

import org.cocos2dx.lib.Cocos2dxHelper;

public class SessionStatusCallback implements com.facebook.Session.StatusCallback
{
	@Override
	public void call(com.facebook.Session session, SessionState state, Exception exception) 
	{
		Log.d("Screw.Session", "SessionStatusCallback\n{\n");
		Log.d("Screw.Session", "\tState = " + state);
		if (exception != null) {
			Log.d("Screw.Session", "\tException = " + exception);
		}
		Log.d("Screw.Session", "}");
		
		// The mapping runs on the calling thread; only the native call is deferred to the GL
		// thread.
		final int result = Session.getNativeState(state);
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run ()
			{
				Session.nativeOnSessionStatusCallback(session, result);
			}
		});
	}
}
