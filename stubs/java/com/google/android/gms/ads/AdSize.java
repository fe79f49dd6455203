/* Stand-in for AdMob's banner widths, in dp. */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320);
	public static final AdSize FULL_BANNER = new AdSize(468);
	public static final AdSize LEADERBOARD = new AdSize(728);

	/**
	 * Width only; AdMob's sizes also have heights.
	 */
	private final int width;

	private AdSize(int width) {
		this.width = width;
	}

	public int getWidth() {
		return width;
	}
}
