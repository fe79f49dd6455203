/*
 * Static wrapper that keeps one helper object and the activity it was built with in two fields
 * shared by every method. StickmanSoccer drives it: onCreate builds and configures the helper and
 * registers a listener that only logs outcomes, onStart and onStop forward lifecycle calls,
 * onActivityResult forwards results, and onDestroy clears both fields. login and showLeaderboard
 * post their work to the UI thread through the stored activity. Every method but onCreate
 * dereferences gameHelper, so onCreate must have run and onDestroy not yet.
 */
package com.mivazo.flapup;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.c;

public class GameService
{
    // Debugging
    private static final String TAG = "GameService";
    private static final boolean DEBUG = true;
    
    // Data
    private static final String DEFAULT_LEADERBOARD = "YOUR_LEADERBOARD_ID";
    /**
     * Set only by onCreate and cleared by onDestroy; it is null outside that span.
     */
    static com.google.example.games.basegameutils.a gameHelper = null;
	static Activity activity = null;

    public static boolean isSignedIn()
    {
        return gameHelper.c();
    }

    public static void login()
    {
        activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				gameHelper.i();
			}
		});
    }
    
    public static void onActivityResult(int requestCode, int resultCode, Intent data)
	{
        gameHelper.a(requestCode, resultCode, data);
    }
    
    public static void onCreate(Activity activity)
	{
        // Create game helper (1 selects the games client)
    	gameHelper = new com.google.example.games.basegameutils.a(activity, 1);
    	gameHelper.c(true);
    	
    	// Keep activity reference
    	GameService.activity = activity; 

        // Initialize game helper
    	gameHelper.a(true);
        com.google.example.games.basegameutils.b listener = new com.google.example.games.basegameutils.b()
		{
            @Override
            public void onSignInFailed()
            {
                if (DEBUG) Log.d(TAG, "Login shit");
            }

            @Override
            public void onSignInSucceeded()
            {
                if (DEBUG) Log.d(TAG, "Login ok");
            }
        };
        gameHelper.a(listener);
    }
    
    public static void onDestroy()
    {
    	gameHelper = null;
    	activity = null;
    }
    
    public static void onStart(Activity activity)
	{
    	gameHelper.c(true);
    	// Gets the activity passed to onStart, while the static activity field keeps the one
    	// stored in onCreate and is not updated here.
    	gameHelper.a(activity);
    }
    
    public static void onStop()
    {
    	gameHelper.f();
    }

    public static void showLeaderboard()
    {
        if (DEBUG) Log.d(TAG, "Showing leaderboard... ");
        activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Checked inside the Runnable when it runs on the UI thread, not when
				// showLeaderboard is called; when false it falls back to the same call login
				// makes.
				if (gameHelper.c())
				{
					// 1122 is the request code the result comes back with, reaching
					// GameService.onActivityResult through StickmanSoccer.
					activity.startActivityForResult(
							c.h.a(gameHelper.b()),
			                1122);
				}
				else
				{
					gameHelper.i();
				}
			}
		});
    }

    public static void submitScore(long score, String leaderboardId)
    {
        if (DEBUG) Log.d(TAG, "Submitting " + score + "...");
        // When this check is false the score is dropped; nothing keeps it for a later submit.
        if (gameHelper.c())
    	{
    		c.h.a(gameHelper.b(), leaderboardId, score);
    	}
    }
}
