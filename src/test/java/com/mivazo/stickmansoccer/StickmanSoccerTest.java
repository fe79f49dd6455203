/*
 * Runs the activity under Robolectric with its native methods shadowed, checking that lifecycle
 * steps reach each SDK, that result handlers ignore codes they did not issue, and how the back key
 * is routed. Shadows record the thread each native call ran on, and GLThread.drain waits for
 * queued GL work before the asserts.
 */
package com.mivazo.stickmansoccer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;
import com.mivazo.flapup.GameService;
import com.pelvarex.facebook.Session;
import com.pttsolution.billing.BillingHelper;
import com.tapjoy.TapjoyConnect;

import java.util.Arrays;

import nativelib.GLThread;
import nativelib.ShadowSession;
import nativelib.ShadowStickmanSoccer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StickmanSoccerTest {
	@Test
	public void lifeReachesEveryHookAndTheActivityStartsAgain() {
		// Taken before the activity exists, so the asserts below can prove that create replaced
		// both the billing helper and the active Facebook session.
		BillingHelper billing = BillingHelper.a();
		com.facebook.Session session = com.facebook.Session.getActiveSession();
		ActivityController<StickmanSoccer> controller = Robolectric.buildActivity(StickmanSoccer.class).setup();
		StickmanSoccer activity = controller.get();

		assertNotSame(session, com.facebook.Session.getActiveSession());
		assertNotSame(billing, BillingHelper.a());
		// Create must have requested a Tapjoy connect with these values and logging enabled.
		assertEquals(Arrays.asList("YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY", "true"), Arrays.asList(
				TapjoyConnect.appID, TapjoyConnect.secretKey, TapjoyConnect.connectFlags.get("enable_logging")));
		assertTrue(FlurryAgent.sessions.contains(activity));
		GameService.login();
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
		assertTrue(GameService.isSignedIn());

		// Stop must disconnect the game services, so a signed-in player reads as signed out, and
		// must end the Flurry session.
		controller.pause().stop();
		assertFalse(GameService.isSignedIn());
		assertFalse(FlurryAgent.sessions.contains(activity));
		controller.destroy();
		// After destroy the test requires isSignedIn to fail rather than answer false.
		assertThrows(NullPointerException.class, () -> GameService.isSignedIn());

		Robolectric.buildActivity(StickmanSoccer.class).setup().pause().stop().destroy();
	}

	@Test
	public void eachResultHandlerIgnoresCodesItDidNotIssue() throws Exception {
		StickmanSoccer activity = Robolectric.buildActivity(StickmanSoccer.class).setup().get();
		ShadowSession.states.clear();
		Session.openForRead();
		Intent facebookLogin = shadowOf(activity).getNextStartedActivity();
		GameService.login();
		Intent signIn = shadowOf(activity).getNextStartedActivity();

		// No handler issued code 777, so every handler must ignore it.
		activity.onActivityResult(777, Activity.RESULT_OK, null);
		shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, null);
		GLThread.drain();
		// Only OPENING (state 2), posted by openForRead, reached native code: neither result moved
		// the Facebook session.
		assertEquals(Arrays.asList("GLThread 2"), ShadowSession.states);
		shadowOf(activity).receiveResult(facebookLogin, Activity.RESULT_CANCELED, null);
		// A failed Facebook login does not touch the game-services sign-in.
		assertTrue(GameService.isSignedIn());
	}

	/**
	 * Times, meta state, device and scan code are all zero.
	 */
	private static void back(Activity activity, int action, int repeat, int flags) {
		activity.dispatchKeyEvent(new KeyEvent(0, 0, action, KeyEvent.KEYCODE_BACK, repeat, 0, 0, 0, flags));
	}

	@Test
	public void backGoesToNativeInState4ElseHomeAndRepeatsOrCancelsFallThrough() throws Exception {
		StickmanSoccer activity = Robolectric.buildActivity(StickmanSoccer.class).setup().get();
		ShadowActivity shadow = shadowOf(activity);
		ShadowStickmanSoccer.backPresses.clear();
		ShadowStickmanSoccer.appState = 4;
		back(activity, KeyEvent.ACTION_DOWN, 0, 0);
		back(activity, KeyEvent.ACTION_UP, 0, 0);
		GLThread.drain();
		// In state 4 one down-up pair gives one native back press, run on the GL thread, and
		// starts no screen.
		assertEquals(Arrays.asList("GLThread"), ShadowStickmanSoccer.backPresses);
		assertNull(shadow.getNextStartedActivity());

		ShadowStickmanSoccer.appState = 0;
		back(activity, KeyEvent.ACTION_DOWN, 0, 0);
		back(activity, KeyEvent.ACTION_UP, 0, 0);
		Intent home = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Any other state starts the home screen with only NEW_TASK, leaving the activity running
		// instead of finishing it.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
		assertFalse(activity.isFinishing());

		// A canceled release and then a repeated press, even in state 4, must neither reach native
		// code nor start a screen.
		back(activity, KeyEvent.ACTION_DOWN, 0, 0);
		back(activity, KeyEvent.ACTION_UP, 0, KeyEvent.FLAG_CANCELED);
		ShadowStickmanSoccer.appState = 4;
		back(activity, KeyEvent.ACTION_DOWN, 1, 0);
		GLThread.drain();
		assertNull(shadow.getNextStartedActivity());
		assertEquals(1, ShadowStickmanSoccer.backPresses.size());
		assertFalse(activity.isFinishing());
	}
}
