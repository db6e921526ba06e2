/*
 * Robolectric tests of local pushes. CK2.javaRegisterPush sets an elapsed-time alarm whose intent
 * starts CK2Notification, and the test starts that service by hand with the same intent. The pause
 * and resume steps show that resuming CK2 cancels a pending push. A delay of zero or less
 * schedules nothing.
 */
package com.velbera.ylbj.yifeng;

import static com.velbera.ylbj.yifeng.Launcher.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

	@Test
	public void registeredPushFiresAndResumeCancelsIt() {
		ActivityController<CK2> controller = launch(null);
		CK2 ck2 = controller.get();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) ck2.getSystemService(Context.ALARM_SERVICE));

		// The text before "/" is the delay in milliseconds and the text after it is the message; 1
		// is the push id.
		CK2.javaRegisterPush("60000/hello", 1);
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
		// The trigger time is now plus the delay on the elapsed-time clock: 60000 ms from now.
		assertEquals(SystemClock.elapsedRealtime() + 60000, alarm.getTriggerAtMs());

		// The service gets exactly the intent the alarm would deliver.
		Robolectric.buildService(CK2Notification.class, shadowOf(alarm.operation).getSavedIntent()).create()
				.startCommand(0, 1);
		Notification posted = shadowOf((NotificationManager) ck2.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(1);
		assertEquals("hello", posted.extras.getString(Notification.EXTRA_TEXT));
		// With no market override the market is QSDK, so the China name and icon are used.
		assertEquals(ck2.getString(R.string.app_name_chn), posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(R.drawable.icon_chn, posted.getSmallIcon().getResId());

		controller.pause().resume();
		// Resuming after a pause removes the pending alarm.
		assertNull(alarms.peekNextScheduledAlarm());
	}

	@Test
	public void delayOfZeroOrLessSchedulesNothing() {
		CK2 ck2 = launch(null).get();
		CK2.javaRegisterPush("0/now", 2);
		CK2.javaRegisterPush("-5/past", 3);
		assertNull(shadowOf((AlarmManager) ck2.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm());
	}
}
