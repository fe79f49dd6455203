/* Stand-in for the Facebook SDK 3 session states, in the SDK's order. */
package com.facebook;

public enum SessionState {
	CREATED, CREATED_TOKEN_LOADED, OPENING, OPENED, OPENED_TOKEN_UPDATED, CLOSED_LOGIN_FAILED, CLOSED
}
