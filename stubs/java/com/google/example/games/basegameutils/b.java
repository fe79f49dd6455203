/* Stand-in for the Play Games helper's sign-in listener, under the name the game calls. */
package com.google.example.games.basegameutils;

public interface b {
	void onSignInFailed();

	void onSignInSucceeded();
}
