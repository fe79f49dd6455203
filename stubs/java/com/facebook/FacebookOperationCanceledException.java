/* Stand-in for the Facebook SDK 3 error of a canceled operation. */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
}
