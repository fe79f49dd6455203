/* Stand-in for the game's native library: the web dialog's native method, as a Robolectric shadow. */
package nativelib;

import com.pelvarex.facebook.Native;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(Native.class)
public class ShadowNative {
	public static volatile boolean accepted = true;
	/** What native code got, in order: the thread, request code, return code and JSON. */
	public static final List<String> completed = new CopyOnWriteArrayList<String>();

	@Implementation
	protected static boolean onWebDialogComplete(long requestCode, int returnCode, String json) {
		completed.add(Thread.currentThread().getName() + " " + requestCode + " " + returnCode + " " + json);
		return accepted;
	}
}
