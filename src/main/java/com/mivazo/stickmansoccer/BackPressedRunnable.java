/*
 * Runnable that hands a back press to native code when run on the GL thread.
 */
package com.mivazo.stickmansoccer;

/* External class */
class BackPressedRunnable implements Runnable 
{
	final StickmanSoccer soccer;
   
	BackPressedRunnable(StickmanSoccer soccer)
	{
		this.soccer = soccer;
	}
	
	@Override
	public void run() 
	{
		StickmanSoccer.nativeOnBackPressed();
	}
}
