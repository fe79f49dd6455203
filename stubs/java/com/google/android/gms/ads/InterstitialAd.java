/* Stand-in for AdMob's interstitial: loads through AdRequest; show starts AdMob's ad screen. */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd {
	private final Context context;
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		request.answer(adListener, new Runnable() {
			public void run() {
				loaded = true;
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Shows even when unloaded, unlike AdMob, which then shows nothing.
	 */
	public void show() {
		context.startActivity(new Intent().setClassName(context, "com.google.android.gms.ads.AdActivity"));
	}
}
