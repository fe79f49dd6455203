/*
 * Receives the outcome of the Tapjoy connect request made in StickmanSoccer.onCreate; both
 * callbacks take no action.
 */
package com.mivazo.stickmansoccer;

import com.tapjoy.TapjoyConnectNotifier;

/* External class */
class TapjoyConnectListener implements TapjoyConnectNotifier
{
	final StickmanSoccer soccer;

	TapjoyConnectListener(StickmanSoccer soccer)
	{
		this.soccer = soccer;
	}

	@Override
	public void connectSuccess()
	{

	}

	@Override
	public void connectFail()
	{

	}
}
