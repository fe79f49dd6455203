/* Stand-in for the Play Games leaderboards API: keeps each board's best score. */
package com.google.android.gms.games;

import android.content.Intent;

import com.google.example.games.basegameutils.a;

import java.util.HashMap;
import java.util.Map;

public class c {
	public static final c h = new c();

	public final Map<String, Long> bestScores = new HashMap<String, Long>();

	public Intent a(a client) {
		return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
	}

	/**
	 * Keeps a score whatever the client's state; Play Games needs it connected.
	 */
	public void a(a client, String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best) {
			bestScores.put(leaderboardId, score);
		}
	}
}
