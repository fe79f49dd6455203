package com.pelvarex.facebook;

public class Native {
	/** Answers whether native code accepted the result. */
	static native boolean onWebDialogComplete(long requestCode, int returnCode, String json);
}
