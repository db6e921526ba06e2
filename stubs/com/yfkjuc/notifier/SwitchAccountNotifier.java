/*
 * Stand-in for the QuickSDK channel (stubs/): a callback that the channel reports to.
 */
package com.yfkjuc.notifier;

import com.yfkjuc.entity.UserInfo;

public interface SwitchAccountNotifier {
	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String trace);

	void onCancel();
}
