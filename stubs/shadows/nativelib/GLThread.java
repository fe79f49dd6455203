/* Test helper: runs the main looper's queue, then waits until the cocos2d-x stand-in's GL thread has run its own. */
package nativelib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GLThread {
	public static void drain() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		final CountDownLatch done = new CountDownLatch(1);
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		done.await(10, TimeUnit.SECONDS);
	}
}
