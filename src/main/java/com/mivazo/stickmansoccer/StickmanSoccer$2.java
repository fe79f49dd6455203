package com.mivazo.stickmansoccer;

/* External class */
class StickmanSoccer$2 implements Runnable 
{
	final StickmanSoccer soccer;
   
	StickmanSoccer$2(StickmanSoccer soccer)
	{
		this.soccer = soccer;
	}
	
	/**
	 * onBackPressed posts this with runOnGLThread, so the native back call runs on the GL thread.
	 */
	@Override
	public void run() 
	{
		StickmanSoccer.nativeOnBackPressed();
	}
}
