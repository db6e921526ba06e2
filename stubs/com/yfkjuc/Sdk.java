/*
 * Stand-in for the QuickSDK channel (stubs/): init and exit succeed at once; the lifecycle calls
 * that the activity forwards are only logged under the tag "QSDK"; the channel shows no exit dialog.
 */
package com.yfkjuc;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk {

	private static final Sdk INSTANCE = new Sdk();

	public static Sdk getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.i("QSDK", "init " + productCode);
		Platform.getInstance().getInitNotifier().onSuccess();
	}

	public void onCreate(Activity activity) { Log.i("QSDK", "onCreate"); }

	public void onStart(Activity activity) { Log.i("QSDK", "onStart"); }

	public void onRestart(Activity activity) { Log.i("QSDK", "onRestart"); }

	public void onResume(Activity activity) { Log.i("QSDK", "onResume"); }

	public void onPause(Activity activity) { Log.i("QSDK", "onPause"); }

	public void onStop(Activity activity) { Log.i("QSDK", "onStop"); }

	public void onDestroy(Activity activity) { Log.i("QSDK", "onDestroy"); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i("QSDK", "onActivityResult " + requestCode);
	}

	public boolean isSDKShowExitDialog() {
		return false;
	}

	public void exit(Activity activity) {
		Platform.getInstance().getExitNotifier().onSuccess();
	}
}
