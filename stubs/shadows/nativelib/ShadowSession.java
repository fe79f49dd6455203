/* Stand-in for the game's native library: the Facebook session's native method, as a Robolectric shadow. */
package nativelib;

import com.pelvarex.facebook.Session;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(Session.class)
public class ShadowSession {
	/** What native code got, in order: the thread and the state. */
	public static final List<String> states = new CopyOnWriteArrayList<String>();

	@Implementation
	protected static void nativeOnSessionStatusCallback(com.facebook.Session session, int state) {
		states.add(Thread.currentThread().getName() + " " + state);
	}
}
