/* Stand-in for AdMob's banner view: an empty view that keeps its chosen size and loads through AdRequest. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private AdListener adListener;
	public boolean paused;

	public AdView(Context context) {
		super(context);
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		request.answer(adListener, null);
	}

	public void pause() {
		paused = true;
	}

	public void resume() {
		paused = false;
	}

	public void destroy() {
	}
}
