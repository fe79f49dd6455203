package com.mivazo.flapup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.games.c;
import com.mivazo.stickmansoccer.StickmanSoccer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GameServiceTest {
	private ShadowActivity shadow;

	@Before
	public void launch() {
		shadow = shadowOf(Robolectric.buildActivity(StickmanSoccer.class).setup().get());
	}

	@Test
	public void signInResultDecidesSignIn() {
		GameService.login();
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertFalse(GameService.isSignedIn());
		GameService.login();
		shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, null);
		assertTrue(GameService.isSignedIn());
	}

	@Test
	public void scoresAndLeaderboardNeedSignIn() {
		// The stub's score table is static and shared by all tests, so it is emptied first.
		c.h.bestScores.clear();
		GameService.submitScore(900, "board");
		assertNull(c.h.bestScores.get("board"));
		GameService.showLeaderboard();
		IntentForResult signIn = shadow.getNextStartedActivityForResult();
		// Before sign-in the leaderboard call starts the sign-in screen instead, which shows
		// because it does not use the leaderboard's request code 1122 checked below.
		assertNotEquals(1122, signIn.requestCode);
		shadow.receiveResult(signIn.intent, Activity.RESULT_OK, null);

		GameService.submitScore(500, "board");
		GameService.submitScore(300, "board");
		// Only the best score is kept: 500 then 300 leaves 500.
		assertEquals(Long.valueOf(500), c.h.bestScores.get("board"));
		GameService.showLeaderboard();
		IntentForResult leaderboard = shadow.getNextStartedActivityForResult();
		assertEquals(1122, leaderboard.requestCode);
		// Canceling the leaderboard screen does not sign the player out.
		shadow.receiveResult(leaderboard.intent, Activity.RESULT_CANCELED, null);
		assertTrue(GameService.isSignedIn());
	}
}
