package com.velbera.ylbj.yifeng;

import static com.velbera.ylbj.yifeng.Launcher.launch;
import static com.velbera.ylbj.yifeng.Launcher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Looper;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchSetsUpTheQsdkMarket() {
		CK2 ck2 = launch(null).get();

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ck2.getRequestedOrientation());
		assertTrue((ck2.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals("15", CK2.javaGetMarketType());
		assertTrue(logs("cocos2d-x").contains("初始化成功"));
		assertEquals("[init YOUR_QSDK_PRODUCT_CODE, onCreate, onStart, onResume]", logs("QSDK").toString());
		assertTrue(logs("cocos2d-x").stream().anyMatch(m -> m.startsWith("keyhash : ")));
		assertTrue(logs("Singular").get(0).startsWith("init "));
		assertEquals("[nativePlayBGM()]", logs("game").toString());
	}

	@Test
	public void shortcutIsPinnedOncePerInstall() {
		CK2 ck2 = launch(null).get();
		List<ShortcutInfo> pinned = ck2.getSystemService(ShortcutManager.class).getPinnedShortcuts();
		assertEquals(1, pinned.size());
		assertEquals(ck2.getString(R.string.app_name_chn), pinned.get(0).getShortLabel());
		Icon icon = ReflectionHelpers.callInstanceMethod(pinned.get(0), "getIcon");
		assertEquals(R.drawable.icon_chn, icon.getResId());
		assertTrue(ck2.getSharedPreferences("PrefName", Context.MODE_PRIVATE).getBoolean("shortcut_created_oreo", false));

		launch(null);
		assertEquals(1, Collections.frequency(logs("cocos2d-x"), "Shortcut created success"));
		assertTrue(logs("cocos2d-x").contains("shortcut_created_oreo=true"));
	}

	@Test
	public void unlockAfterPauseResumesTheBgmOnce() {
		ActivityController<CK2> controller = launch(null);
		controller.pause();
		Intent unlock = new Intent(Intent.ACTION_USER_PRESENT);
		RuntimeEnvironment.getApplication().sendBroadcast(unlock);
		shadowOf(Looper.getMainLooper()).idle();
		RuntimeEnvironment.getApplication().sendBroadcast(unlock);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("[nativePlayBGM(), nativeInitPush(), nativePlayBGM()]", logs("game").toString());
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(unlock));
	}
}
