/* Stand-in for the Facebook SDK 3 web dialog: no page; its answer is given to sendSuccessToListener. */
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

public class WebDialog extends Dialog {
	private OnCompleteListener onCompleteListener;

	WebDialog(Context context) {
		super(context);
		setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				sendErrorToListener(new FacebookOperationCanceledException());
			}
		});
	}

	public void sendSuccessToListener(Bundle values) {
		dismiss();
		onCompleteListener.onComplete(values, null);
	}

	private void sendErrorToListener(FacebookException error) {
		dismiss();
		onCompleteListener.onComplete(null, error);
	}

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	public static class Builder {
		private final Context context;
		private OnCompleteListener listener;

		/**
		 * Session, action and parameters are ignored here, while the SDK's builder turns them into
		 * the dialog's page.
		 */
		public Builder(Context context, Session session, String action, Bundle parameters) {
			this.context = context;
		}

		public Builder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			WebDialog dialog = new WebDialog(context);
			dialog.onCompleteListener = listener;
			return dialog;
		}
	}
}
