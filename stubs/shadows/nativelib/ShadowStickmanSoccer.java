/* Stand-in for the game's native library: the activity's native methods, as a Robolectric shadow. */
package nativelib;

import com.mivazo.stickmansoccer.StickmanSoccer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(StickmanSoccer.class)
public class ShadowStickmanSoccer extends ShadowActivity {
	public static volatile int appState;
	/** The thread of each back press that native code got. */
	public static final List<String> backPresses = new CopyOnWriteArrayList<String>();

	@Implementation
	protected static int nativeGetAppState() {
		return appState;
	}

	@Implementation
	protected static void nativeOnBackPressed() {
		backPresses.add(Thread.currentThread().getName());
	}
}
