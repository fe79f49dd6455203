/*
 * Checks that Facebook session changes and web dialog results reach the shadowed native methods on
 * the GL thread.
 */
package com.pelvarex.facebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import com.mivazo.stickmansoccer.StickmanSoccer;

import java.util.Arrays;

import nativelib.GLThread;
import nativelib.ShadowNative;
import nativelib.ShadowSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
	@Test
	public void loginStateReachesNativeOnTheGLThread() throws Exception {
		ShadowActivity shadow = shadowOf(Robolectric.buildActivity(StickmanSoccer.class).setup().get());
		ShadowSession.states.clear();
		// States arrive as ordinals: OPENING 2 and OPENED 3 for the accepted login, then OPENING 2
		// and CLOSED_LOGIN_FAILED 5 for the canceled one.
		Session.openForRead();
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, null);
		Session.openForRead();
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		GLThread.drain();
		assertEquals(Arrays.asList("GLThread 2", "GLThread 3", "GLThread 2", "GLThread 5"), ShadowSession.states);
	}

	@Test
	public void webDialogResultGoesToNativeAndTheDialogIsDroppedOnlyWhenAccepted() throws Exception {
		Robolectric.buildActivity(StickmanSoccer.class).setup();
		ShadowNative.completed.clear();
		// Each show returns a new request code, and the dialog is built at once because the test
		// runs on the UI thread.
		long code = WebDialog.show("apprequests", new Bundle());
		long canceled = WebDialog.show("feed", new Bundle());
		assertTrue(WebDialog._dialogs.get(code).isShowing());
		Bundle values = new Bundle();
		values.putString("to", "42");

		ShadowNative.accepted = false;
		// Native code refuses this first result, so the dialog must stay registered.
		WebDialog._dialogs.get(code).sendSuccessToListener(values);
		GLThread.drain();
		ShadowNative.accepted = true;
		assertNotNull(WebDialog._dialogs.get(code));
		WebDialog._dialogs.get(code).sendSuccessToListener(values);
		// Canceling sends return code 1 with {} from the null bundle, while success sends 0 with
		// the values as JSON.
		WebDialog._dialogs.get(canceled).cancel();
		GLThread.drain();
		String sent = "GLThread " + code + " 0 {\"to\":\"42\"}";
		assertEquals(Arrays.asList(sent, sent, "GLThread " + canceled + " 1 {}"), ShadowNative.completed);
		// Both accepted results removed their dialogs.
		assertTrue(WebDialog._dialogs.isEmpty());
	}
}
