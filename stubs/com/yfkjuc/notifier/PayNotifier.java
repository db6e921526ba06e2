/*
 * Stand-in for the QuickSDK channel (stubs/): a callback that the channel reports to.
 */
package com.yfkjuc.notifier;

public interface PayNotifier {
	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onCancel(String cpOrderID);

	void onFailed(String cpOrderID, String message, String trace);
}
