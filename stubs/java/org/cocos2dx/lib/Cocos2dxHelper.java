/* Stand-in for the cocos2d-x engine's helper: one "GLThread" that runs what is queued on it in order. */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxHelper {
	private static Handler glHandler;

	public static synchronized void runOnGLThread(Runnable runnable) {
		if (glHandler == null) {
			HandlerThread thread = new HandlerThread("GLThread");
			thread.start();
			glHandler = new Handler(thread.getLooper());
		}
		glHandler.post(runnable);
	}
}
