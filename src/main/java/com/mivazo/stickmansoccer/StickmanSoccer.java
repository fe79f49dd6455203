/*
 * Main Cocos2d-x activity that routes Android lifecycle events to the game service, Facebook,
 * Twitter, ads, billing, Flurry and Tapjoy helpers, and handles the back key itself. Each
 * lifecycle override calls super and then the helpers in a fixed order, except onCreate, which
 * sets up GameService before super.onCreate. A completed back press is either passed to native
 * code on the GL thread or sends the user to the home screen, depending on the state native code
 * reports.
 */
package com.mivazo.stickmansoccer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.flurry.android.FlurryAgent;
import com.mivazo.flapup.GameService;
import com.pttsolution.billing.BillingHelper;
import com.pelvarex.common.ads.Ads;
import com.pelvarex.facebook.Facebook;
import com.pelvarex.twitter.Twitter;
import com.pelvarex.utils.Utils;
import com.tapjoy.TapjoyConnect;

import java.util.Hashtable;

import org.cocos2dx.lib.Cocos2dxActivity;

public class StickmanSoccer extends Cocos2dxActivity
{
    private native static int nativeGetAppState();
    
    static native void nativeOnBackPressed();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
	{
        boolean result = true;
        // The back key is tracked by hand through the GL view's dispatcher state: the first down
        // starts tracking and is consumed, and only an up that is still tracked and not canceled
        // counts as a press. Repeated downs and untracked or canceled ups go to super, as does
        // every other key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		{
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0)
			{
                mGLSurfaceView.getKeyDispatcherState().startTracking(event, this);
            }
			else if (event.getAction() == KeyEvent.ACTION_UP)
			{
                mGLSurfaceView.getKeyDispatcherState().handleUpEvent(event);
                if (event.isTracking() && !event.isCanceled())
				{
                    onBackPressed();
                }
				else
				{
                    result = super.dispatchKeyEvent(event);
                }
            }
			else
			{
                result = super.dispatchKeyEvent(event);
            }
        }
		else
		{
            result = super.dispatchKeyEvent(event);
        }

        return result;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// Every result goes to all four handlers whatever its request code, so any filtering by
    	// code is left to each handler.
    	Facebook.onActivityResult(requestCode, resultCode, data);
    	Twitter.onActivityResult(requestCode, resultCode, data);
    	GameService.onActivityResult(requestCode, resultCode, data);
    	
    	BillingHelper.a().a(requestCode, resultCode, data);
    }
    
    @Override
    public void onBackPressed()
    {
        // When native code reports state 4 the press is queued on the GL thread through
        // BackPressedRunnable; in any other state the home screen is launched, leaving this
        // activity alive instead of finishing it.
        if (nativeGetAppState() == 4)
        {
            runOnGLThread(new BackPressedRunnable(this));
        }
        else
        {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
    
    @Override
    protected void onCreate(Bundle icicle)
    {
    	// Create game service activity
    	GameService.onCreate(this);
    	
    	// Super
        super.onCreate(icicle);

        // Initialize Facebook
        Facebook.onActivityCreate(this, icicle);

        // Initialize utils
        Utils.onActivityCreate(this);

        // Initialize ads
        Ads.onActivityCreate(this);

        // Initialize BillingHelper
        BillingHelper.a(this);
        
        // Initialize tapjoy
        Hashtable<String, String> extraParams = new Hashtable<String, String>();
        // The connect result is reported to TapjoyConnectListener.
        extraParams.put("enable_logging", "true");
        TapjoyConnect.requestTapjoyConnect(getApplicationContext(),
    			"YOUR_TAPJOY_APP_ID",
    			"YOUR_TAPJOY_SECRET_KEY",
    			extraParams,
    			new TapjoyConnectListener(this)
    	);
    }
    
    @Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	
    	// Destroy game service activity
    	GameService.onDestroy();

        // Destroy utils
        Utils.onActivityDestroy();

        // Destroy ads
        Ads.onActivityDestroy();
    }
    
    // Activity life cycle
    @Override
    protected void onPause()
    {
        super.onPause();

        Facebook.onActivityPause();
        Ads.onActivityPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        Facebook.onActivityResume();
        Ads.onActivityResume();
    }
    
    @Override
    protected void onStart()
    {
    	super.onStart();
    	
    	// Start activity in game helper
    	GameService.onStart(this);
        
    	// Start Flurry session
    	FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
    	FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }
    
    @Override
    protected void onStop()
    {
    	super.onStop();
    	
    	// Stop game helper
        GameService.onStop();
        
        // End Flurry session
        FlurryAgent.onEndSession(this);
    }
}
