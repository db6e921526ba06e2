/*
 * Stand-in for the cocos2d-x engine's game view (stubs/, not the engine): a plain view without GL.
 * The game's thread is the view's own: queueEvent posts the event to the view.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {

	private static Cocos2dxGLSurfaceView sInstance;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		sInstance = this;
	}

	public static Cocos2dxGLSurfaceView getInstance() {
		return sInstance;
	}

	public void onResume() {
		Log.d("cocos2d-x", "game view resumed");
	}

	public void onPause() {
		Log.d("cocos2d-x", "game view paused");
	}

	public void queueEvent(Runnable event) {
		// Runs the event on the main thread here, not on the engine's GL render thread.
		post(event);
	}
}
