/* Stand-in for the Play Games sign-in helper: a sign-in is a screen started for result that decides it. */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

public class a {
	static final int RC_SIGN_IN = 9001;

	private final Activity activity;
	private b listener;
	private boolean authorized;
	private boolean connected;

	public a(Activity activity, int clientsToUse) {
		this.activity = activity;
	}

	/** a(boolean) and c(boolean) are settings that the stand-in keeps no use for. */
	public void a(boolean enabled) {
	}

	public void c(boolean enabled) {
	}

	public void a(b listener) {
		this.listener = listener;
	}

	/** Start: connects, so a player who signed in before is signed in again. */
	public void a(Activity activity) {
		connected = true;
	}

	/** Stop: disconnects. */
	public void f() {
		connected = false;
	}

	public boolean c() {
		return connected && authorized;
	}

	/** The API client: the helper stands in for its own client. */
	public a b() {
		return this;
	}

	public void i() {
		activity.startActivityForResult(new Intent("com.google.android.gms.games.SIGN_IN"), RC_SIGN_IN);
	}

	public void a(int requestCode, int resultCode, Intent data) {
		if (requestCode != RC_SIGN_IN) {
			return;
		}
		authorized = resultCode == Activity.RESULT_OK;
		if (authorized) {
			listener.onSignInSucceeded();
		}
		else {
			listener.onSignInFailed();
		}
	}
}
