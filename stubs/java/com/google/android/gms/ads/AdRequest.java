/* Stand-in for AdMob's ad request: a load answers on the main looper, loaded unless noFill is set. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";
	public static final int ERROR_CODE_NO_FILL = 3;

	/** Set by tests only: every later load answers ERROR_CODE_NO_FILL. */
	public static boolean noFill;

	void answer(final AdListener listener, final Runnable onLoaded) {
		final boolean filled = !noFill;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (!filled) {
					listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
					return;
				}
				if (onLoaded != null) onLoaded.run();
				listener.onAdLoaded();
			}
		});
	}

	public static final class Builder {
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
