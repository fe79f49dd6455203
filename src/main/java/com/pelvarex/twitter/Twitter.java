package com.pelvarex.twitter;

import android.content.Intent;

public class Twitter {
	/** No Twitter request is issued, so every result belongs to another handler and is ignored. */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
