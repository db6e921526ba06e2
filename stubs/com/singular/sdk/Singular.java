/*
 * Stand-in for the Singular analytics SDK (stubs/): nothing is sent; init, revenue and each event
 * with its key/value pairs are logged under the tag "Singular".
 */
package com.singular.sdk;

import android.content.Context;
import android.util.Log;

public class Singular {

	private static final String TAG = "Singular";

	public static boolean init(Context context, SingularConfig config) {
		Log.i(TAG, "init " + config.apiKey + " for " + context.getPackageName());
		return true;
	}

	public static void revenue(String currency, double amount) {
		Log.i(TAG, "revenue " + currency + " " + amount);
	}

	public static boolean event(String name, Object... args) {
		StringBuilder pairs = new StringBuilder();
		for (int i = 0; i + 1 < args.length; i += 2) {
			pairs.append(' ').append(args[i]).append('=').append(args[i + 1]);
		}
		Log.i(TAG, "event " + name + pairs);
		return true;
	}
}
