package com.mivazo.stickmansoccer;

import com.tapjoy.TapjoyConnectNotifier;

/* External class */
class StickmanSoccer$1 implements TapjoyConnectNotifier
{
	final StickmanSoccer soccer;

	StickmanSoccer$1(StickmanSoccer soccer)
	{
		this.soccer = soccer;
	}

	/**
	 * Both Tapjoy connect outcomes are ignored, so success and failure leave the app unchanged.
	 */
	@Override
	public void connectSuccess()
	{

	}

	@Override
	public void connectFail()
	{

	}
}
