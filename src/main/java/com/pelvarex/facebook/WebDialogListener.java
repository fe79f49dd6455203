/*
 * Receives the result of a Facebook web dialog, tagged by a request code, and logs it. It then
 * reports to native code on the GL thread the returned values as JSON and a return code of 0 for
 * success or 1 for any exception. The dialog is removed through WebDialog.removeDialog only if the
 * native side accepts the result. Otherwise a warning is logged and the dialog stays.
 */
package com.pelvarex.facebook;

import android.os.Bundle;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.widget.WebDialog.OnCompleteListener;

import org.cocos2dx.lib.Cocos2dxHelper;

final class WebDialogListener implements OnCompleteListener {
	WebDialogListener(long requestCode) {
		this.requestCode = requestCode;
	}

	@Override
	public void onComplete(final Bundle values, FacebookException exception) {
		String json = Helper.toJsonString(values);
		boolean nativeException = false;
		String errorMessage = "";
		if (exception != null) {
			nativeException = true;
			errorMessage = errorMessage.concat("Something wrong !!! - Enable DEBUG in WebDialog for detail");
			if (exception instanceof FacebookOperationCanceledException) {
				errorMessage = errorMessage.concat("Request cancelled");
			}
		}

		Log.d("Screw.WebDialog", "Request #" + requestCode + " completed\n{\n");
		Log.d("Screw.WebDialog", "\tValues = " + values);
		Log.d("Screw.WebDialog", "\tJson = " + json);
		if (nativeException == true) {
			Log.d("Screw.WebDialog", "\tError = " + exception);
		}
		Log.d("Screw.WebDialog", "}");

		// Example: a cancelled dialog carries a FacebookOperationCanceledException, so returnCode
		// is 1, the same as for any other failure.
		final int returnCode = nativeException ? 1 : 0;
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			public void run() {
				if (Native.onWebDialogComplete(requestCode, returnCode, json)) {
					WebDialog.removeDialog(requestCode);
				} else {
					Log.w("Screw.WebDialog", "onComplete needs to be re-called.");
				}
			}
		});
	}

	/**
	 * Identifies the dialog both to native code and to WebDialog.removeDialog.
	 */
	final long requestCode;
}
