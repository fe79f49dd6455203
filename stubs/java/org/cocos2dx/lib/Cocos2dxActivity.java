/* Stand-in for the cocos2d-x engine's activity: a GL view with no renderer, and its GL thread. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	protected GLSurfaceView mGLSurfaceView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mGLSurfaceView = new GLSurfaceView(this);
		setContentView(mGLSurfaceView);
	}

	public void runOnGLThread(Runnable runnable) {
		Cocos2dxHelper.runOnGLThread(runnable);
	}
}
