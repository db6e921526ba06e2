/*
 * Stand-in for the QuickSDK channel (stubs/): login signs in a local guest account made here,
 * logout always succeeds, and role updates are logged under the tag "QSDK".
 */
package com.yfkjuc;

import android.app.Activity;
import android.util.Log;

import com.yfkjuc.entity.GameRoleInfo;
import com.yfkjuc.entity.UserInfo;

import java.util.UUID;

public class User {

	private static final User INSTANCE = new User();

	private final String guestId = UUID.randomUUID().toString().replace("-", "");

	public static User getInstance() {
		return INSTANCE;
	}

	public void login(Activity activity) {
		UserInfo guest = new UserInfo(guestId, "guest" + guestId.substring(0, 6), UUID.randomUUID().toString());
		Platform.getInstance().getLoginNotifier().onSuccess(guest);
	}

	public void logout(Activity activity) {
		Platform.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean create) {
		Log.i("QSDK", "role " + roleInfo + " create=" + create);
	}
}
