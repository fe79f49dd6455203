/* Stand-in for the Tapjoy SDK's connect notifier. */
package com.tapjoy;

public interface TapjoyConnectNotifier {
	void connectSuccess();

	void connectFail();
}
