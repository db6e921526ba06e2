/*
 * Turns one scheduled push into a posted notification and then stops. Each start command reads the
 * push id, market code and message from the alarm's intent. The market code picks the icon and app
 * name from a fixed table, and any other code keeps the default icon and name. It then builds the
 * notification, posts it under the push id, and stops the service for that start.
 */
package com.velbera.ylbj.yifeng;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * Started by the alarm that CK2.javaRegisterPush schedules. Posts notification "push_id" with the
 * message as its text, and the app name and icon of "market_code" (the choice CK2's shortcut
 * makes) as title and icon. Tapping it opens CK2.
 */
public class CK2Notification extends Service {

	/**
	 * Android 8 and later needs a channel for every notification. Creating a channel whose id
	 * already exists makes no second channel, so calling this on every push is harmless.
	 */
	private static final String CHANNEL_ID = "push";

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A push without an id gets 0, so all such pushes share one notification slot and each
		// replaces the last.
		int id = intent.getIntExtra("push_id", 0);
		// When market_code is missing, the Google default applies, which matches no branch below
		// and keeps R.drawable.icon and R.string.app_name.
		int market = intent.getIntExtra("market_code", CK2.MARKET_GOOGLE);
		String msg = intent.getStringExtra("push_msg");

		int icon = R.drawable.icon;
		int appName = R.string.app_name;
		// The Japanese, Russian and German Google markets, and both China SDK markets, get their
		// own icon and name; every other code keeps the defaults.
		if (market == CK2.MARKET_GOOGLE_JPN) {
			icon = R.drawable.icon_jpn;
			appName = R.string.app_name_jpn;
		} else if (market == CK2.MARKET_GOOGLE_RUS) {
			icon = R.drawable.icon_rus;
			appName = R.string.app_name_rus;
		} else if (market == CK2.MARKET_GOOGLE_DEU) {
			icon = R.drawable.icon_deu;
			appName = R.string.app_name_deu;
		} else if (market == CK2.MARKET_QSDK || market == CK2.MARKET_YSDK) {
			icon = R.drawable.icon_chn;
			appName = R.string.app_name_chn;
		}

		NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification.Builder builder;
		// Builders before Android 8 take no channel id, so only newer systems create the channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(appName),
					NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		// The push id doubles as the request code, so each id gets its own PendingIntent.
		// FLAG_UPDATE_CURRENT refreshes an existing one.
		PendingIntent open = PendingIntent.getActivity(this, id, new Intent(this, CK2.class),
				PendingIntent.FLAG_UPDATE_CURRENT);
		builder.setSmallIcon(icon).setContentTitle(getString(appName)).setContentText(msg)
				.setContentIntent(open).setAutoCancel(true);
		// Posting again under the same id replaces the shown notification instead of adding
		// another.
		nm.notify(id, builder.build());

		// stopSelf(startId) stops the service only if no later start has arrived. START_NOT_STICKY
		// keeps a killed service from being restarted without a new alarm.
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; the service is only started.
		return null;
	}
}
