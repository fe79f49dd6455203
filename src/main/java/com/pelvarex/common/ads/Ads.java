/*
 * Manages banner ads shown as floating windows over an activity, plus one interstitial ad, all
 * through static state that every call shares. onActivityCreate must run first, because every
 * other method reaches the UI thread or the window manager through the stored activity. The pause,
 * resume and destroy hooks pass lifecycle events on to every banner in the map. createAd returns
 * an integer code at once and builds the AdView later on the UI thread; showAd, setVisibleAd and
 * hideAd post their runnables to the same thread and look the banner up by that code. An
 * interstitial is loaded once and dropped after it is shown or fails to load, so the next
 * showOrLoadInterstitial call starts a fresh load.
 */
package com.pelvarex.common.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;

public class Ads {
	/**
	 * Banners keyed by the code createAd returned. Set to null by onActivityDestroy and recreated
	 * by onActivityCreate.
	 */
	static HashMap<Integer, AdView> _ads = new HashMap<Integer, AdView>();
	/**
	 * Last code handed out. It is incremented before use, so the first banner gets code 1.
	 */
	private static int _code = 0;
	static Activity _activity;
	private static final String AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
	private static final String AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";

	static InterstitialAd _interstitial;

	public static void onActivityCreate (Activity activity)
	{
		_activity = activity;
		// Restores the map that onActivityDestroy set to null, so a new activity starts with no
		// banners.
		if (_ads == null) _ads = new HashMap<Integer, AdView>();
	}
	
	public static void onActivityDestroy ()
	{
		// Banners shown by showAd are attached to the window manager, not to a layout, so they
		// must be removed from it before the activity goes. A banner never shown has no parent and
		// is only destroyed.
		WindowManager windowManager = (WindowManager) _activity.getSystemService(Context.WINDOW_SERVICE);
		for (AdView view : _ads.values()) {
			if (view.getParent() != null) windowManager.removeView(view);
			view.destroy();
		}
		_activity = null;
		_ads = null;
	}
	
	public static void onActivityPause ()
	{
		for (AdView view : _ads.values()) {
			view.pause();
		}
	}
	
	public static void onActivityResume ()
	{
		for (AdView view : _ads.values()) {
			view.resume();
		}		
	}
	
	public static int createAd (final int tag)
	{
		_code++;
		// The code is copied into a final local so the runnable, which may run later, stores the
		// ad under this value.
		final int code = _code;
		_activity.runOnUiThread(new Runnable() {
			public void run ()
			{
				AdView ad = new AdView(_activity);
				float density = _activity.getResources().getDisplayMetrics().density;
				Display display = _activity.getWindowManager().getDefaultDisplay();
				int width = display.getWidth();
				// Example: a screen 1080 pixels wide at density 3.0 gives 360 dp, which is below
				// both the leaderboard (728) and full-banner (468) widths, so BANNER is chosen.
				int widthInDp = (int)(width/density);
				// Pick the widest banner size that fits the screen width in dp
				if (widthInDp >= AdSize.LEADERBOARD.getWidth()) {
					ad.setAdSize(AdSize.LEADERBOARD);
					Log.d("Ads", "Choose LEADERBOARD");
				} else if (widthInDp >= AdSize.FULL_BANNER.getWidth()){
					ad.setAdSize(AdSize.FULL_BANNER);
					Log.d("Ads", "Choose FULL_BANNER");					
				} else {
					ad.setAdSize(AdSize.BANNER);
					Log.d("Ads", "Choose BANNER");										
				}
				ad.setAdUnitId(AD_UNIT_ID);
				_ads.put(code, ad);					
			}
		});
		return _code;
	}	
	
	public static void showAd (final int code)
	{
		Log.d("Screw.Ads", "show ad code = " + code);
		_activity.runOnUiThread(new Runnable() {
			public void run ()
			{
				final AdView ad = _ads.get(code);
				// Does nothing when the code was never created or hideAd has already removed it.
				if (ad == null) return;
				
				WindowManager windowManager = (WindowManager) _activity.getSystemService(Context.WINDOW_SERVICE);
				WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
				lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
				lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// The window is not focusable, so key input goes to the activity and touches
				// outside the banner pass through to it.
				lp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
				lp.gravity = Gravity.BOTTOM;
				windowManager.addView(ad, lp);
				// The banner stays invisible until the listener below reports a loaded ad, so an
				// empty frame never shows.
				ad.setVisibility(View.INVISIBLE);
				ad.setAdListener(new AdListener(){
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
						ad.setVisibility(View.VISIBLE);
					}				
				});
				// Registers the emulator and the given device id as test devices for this request.
				AdRequest ar = new AdRequest.Builder()
			    	.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			    	.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE") 				    	
			    	.build();
				ad.loadAd(ar);								
			}
		});
	}
	
	public static void setVisibleAd (final int code, final boolean v)
	{
		Log.d("Screw.Ads", "hide ad code = " + code);
		_activity.runOnUiThread(new Runnable() {
			public void run ()
			{
				AdView ad = _ads.get(code);
				// Only toggles visibility: the banner keeps its window and its loaded ad, unlike
				// with hideAd.
				if (ad != null) {
					ad.setVisibility(v ? View.VISIBLE : View.INVISIBLE);
				} 				
			}
		});		
		
	}	
	
	public static void hideAd (final int code)
	{
		Log.d("Screw.Ads", "hide ad code = " + code);
		_activity.runOnUiThread(new Runnable() {
			public void run ()
			{
				AdView ad = _ads.get(code);
				if (ad != null) {
					WindowManager windowManager = (WindowManager) _activity.getSystemService(Context.WINDOW_SERVICE);
					windowManager.removeView(ad);
					// Dropping the code means later show or visibility calls with it do nothing.
					_ads.remove(code);
				} 				
			}
		});		
		
	}
	
	public static void loadInterstitial ()
	{
		_activity.runOnUiThread(new Runnable() {
			public void run() {
				// While the field is non-null a load is pending or finished, so repeat calls
				// request nothing new.
				if (_interstitial == null) {
					_interstitial = new InterstitialAd(_activity);
					_interstitial.setAdUnitId(AD_INTERSTITIAL_UNIT_ID);
					_interstitial.setAdListener(new AdListener () {
						@Override
						public void onAdFailedToLoad(int errorCode) {
							super.onAdFailedToLoad(errorCode);
							_interstitial.setAdListener(null);
							// Clearing the field after a failure lets the next load or showOrLoad
							// call start over with a new InterstitialAd.
							_interstitial = null;
							Log.d("Ads", "Fail to load ad code = " + errorCode);
						}
						
						@Override
						public void onAdLoaded() {
							super.onAdLoaded();
						}
					});
					AdRequest ar = new AdRequest.Builder()
			    		.build();				    	
					_interstitial.loadAd(ar);					
				}
			}
		});
	}
	
	public static void showOrLoadInterstitial ()
	{
		_activity.runOnUiThread(new Runnable(){
			public void run() {
				if (_interstitial != null && _interstitial.isLoaded()) {
					_interstitial.show();
					// An interstitial is used once, so the field is cleared and the check below
					// starts loading the next one. If the current ad is still loading, the field
					// stays non-null and nothing is requested.
					_interstitial = null;
				}
				if (_interstitial == null) {
					loadInterstitial ();
				}
			}			
		});
	}
}
