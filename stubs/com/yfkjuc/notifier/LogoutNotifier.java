/*
 * Stand-in for the QuickSDK channel (stubs/): a callback that the channel reports to.
 */
package com.yfkjuc.notifier;

public interface LogoutNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
