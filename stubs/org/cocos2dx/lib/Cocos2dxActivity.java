/*
 * Stand-in for the cocos2d-x engine's Java activity (stubs/, not the engine): it keeps the running
 * activity for getContext(), lays the game view as its content, and resumes and pauses that view
 * with the activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	private static Context sContext = null;

	public static Context getContext() {
		return sContext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
		// Sets a plain view here, while the engine builds a GL view with renderer and layout.
		setContentView(new Cocos2dxGLSurfaceView(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Cocos2dxGLSurfaceView.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Cocos2dxGLSurfaceView.getInstance().onPause();
	}
}
