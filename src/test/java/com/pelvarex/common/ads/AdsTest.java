package com.pelvarex.common.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.mivazo.stickmansoccer.StickmanSoccer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private static AdSize sizeOn(String qualifiers) {
		RuntimeEnvironment.setQualifiers(qualifiers);
		Robolectric.buildActivity(StickmanSoccer.class).setup();
		// Builds an activity on a screen of the given size and returns the size chosen for a new
		// banner.
		return Ads._ads.get(Ads.createAd(0)).getAdSize();
	}

	@Test
	public void bannerIsTheWidestSizeThatFitsTheScreenWidth() {
		// The widths are 728, 468 and 320 dp: an 800 dp screen fits all and gets 728, 500 gets
		// 468, and 360 gets 320.
		assertSame(AdSize.LEADERBOARD, sizeOn("w800dp-h400dp"));
		assertSame(AdSize.FULL_BANNER, sizeOn("w500dp-h400dp"));
		assertSame(AdSize.BANNER, sizeOn("w360dp-h400dp"));
	}

	@Test
	public void bannerShowsOnceLoadedFollowsPauseAndHides() {
		ActivityController<StickmanSoccer> controller = Robolectric.buildActivity(StickmanSoccer.class).setup();
		int code = Ads.createAd(0);
		assertNotEquals(code, Ads.createAd(0));
		Ads.showAd(code);
		AdView ad = Ads._ads.get(code);
		// A shown banner stays invisible until its load answers, and is attached and visible after
		// that.
		assertEquals(View.INVISIBLE, ad.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ad.isAttachedToWindow());
		assertEquals(View.VISIBLE, ad.getVisibility());
		Ads.setVisibleAd(code, false);
		assertEquals(View.INVISIBLE, ad.getVisibility());
		controller.pause();
		assertTrue(ad.paused);
		controller.resume();
		assertFalse(ad.paused);

		// Hiding drops the banner, so the later show finds no ad and attaches nothing.
		Ads.hideAd(code);
		Ads.showAd(code);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ad.isAttachedToWindow());
		assertNull(Ads._ads.get(code));
	}

	@Test
	public void interstitialLoadsOneAtATimeShowsAndRetriesAfterFailure() {
		StickmanSoccer activity = Robolectric.buildActivity(StickmanSoccer.class).setup().get();
		Ads._interstitial = null;
		// A failed load must clear the interstitial so that a later call can try again.
		AdRequest.noFill = true;
		Ads.loadInterstitial();
		shadowOf(Looper.getMainLooper()).idle();
		AdRequest.noFill = false;
		assertNull(Ads._interstitial);

		Ads.loadInterstitial();
		InterstitialAd first = Ads._interstitial;
		// A load already pending is not replaced.
		Ads.loadInterstitial();
		assertSame(first, Ads._interstitial);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(first.isLoaded());
		// Showing a loaded interstitial starts AdMob's ad screen and at once begins loading a new
		// one.
		Ads.showOrLoadInterstitial();
		assertEquals("com.google.android.gms.ads.AdActivity",
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertNotNull(Ads._interstitial);
		assertNotSame(first, Ads._interstitial);
	}
}
