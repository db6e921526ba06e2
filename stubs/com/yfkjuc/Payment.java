/*
 * Stand-in for the QuickSDK channel's billing (stubs/): nothing is charged. Each order is logged
 * under the tag "QSDK" and answered unpaid through PayNotifier.onFailed.
 */
package com.yfkjuc;

import android.app.Activity;
import android.util.Log;

import com.yfkjuc.entity.GameRoleInfo;
import com.yfkjuc.entity.OrderInfo;

public class Payment {

	private static final Payment INSTANCE = new Payment();

	public static Payment getInstance() {
		return INSTANCE;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.i("QSDK", "pay " + orderInfo + " role " + roleInfo);
		Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "");
	}
}
