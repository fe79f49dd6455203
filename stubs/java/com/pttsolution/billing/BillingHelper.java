/* Stand-in for the billing helper: it starts no purchase, so it answers every result unpaid. */
package com.pttsolution.billing;

import android.app.Activity;
import android.content.Intent;

public class BillingHelper {
	private static BillingHelper helper;

	public static void a(Activity activity) {
		helper = new BillingHelper();
	}

	public static BillingHelper a() {
		return helper;
	}

	/** Answers whether the result paid for anything. */
	public boolean a(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
