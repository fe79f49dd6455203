package com.pelvarex.facebook;

import android.os.Bundle;

import com.facebook.Session;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WebDialog {
	/** Open dialogs by request code. The GL thread removes them, so the map is concurrent. */
	static Map<Long, com.facebook.widget.WebDialog> _dialogs = new ConcurrentHashMap<Long, com.facebook.widget.WebDialog>();
	private static long _code = 0;

	/** Called by native code: returns the new dialog's request code, as Ads.createAd does. */
	public static long show(final String action, final Bundle parameters) {
		final long code = ++_code;
		Facebook.activity.runOnUiThread(new Runnable() {
			public void run () {
				com.facebook.widget.WebDialog dialog = new com.facebook.widget.WebDialog.Builder(
						Facebook.activity, Session.getActiveSession(), action, parameters)
					.setOnCompleteListener(new WebDialogListener(code))
					.build();
				_dialogs.put(code, dialog);
				dialog.show();
			}
		});
		return code;
	}

	static void removeDialog(long requestCode) {
		_dialogs.remove(requestCode);
	}
}
