/* Stand-in for the Facebook SDK 3 error. */
package com.facebook;

public class FacebookException extends RuntimeException {
}
