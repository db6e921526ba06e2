/*
 * Stand-in for the QuickSDK channel (stubs/): a callback that the channel reports to.
 */
package com.yfkjuc.notifier;

import com.yfkjuc.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();

	void onFailed(String message, String trace);
}
