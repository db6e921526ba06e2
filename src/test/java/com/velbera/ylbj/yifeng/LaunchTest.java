/*
 * Robolectric tests of what CK2 does on launch and through its activity lifecycle. They cover
 * orientation, the market code read from meta-data, forwarding to the channel SDK, the native BGM
 * and push calls, the one-time shortcut, and the unlock receiver. The native calls visible here
 * show nativePlayBGM on each resume and nativeInitPush on each pause.
 */
package com.velbera.ylbj.yifeng;

import static com.velbera.ylbj.yifeng.Launcher.idle;
import static com.velbera.ylbj.yifeng.Launcher.launch;
import static com.velbera.ylbj.yifeng.Launcher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.view.WindowManager;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launchSetsUpTheQsdkMarket() {
		// Launching with no override uses the manifest's market, the QSDK one, with code 15.
		CK2 ck2 = launch(null).get();

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ck2.getRequestedOrientation());
		assertTrue((ck2.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals("15", CK2.javaGetMarketType());
		assertTrue(logs("cocos2d-x").contains("初始化成功"));
		// The SDK is initialised before the lifecycle calls are forwarded, and each call is
		// forwarded in Android's order.
		assertEquals("[init YOUR_QSDK_PRODUCT_CODE, onCreate, onStart, onResume]", logs("QSDK").toString());
		// The key hash comes from the signature that Launcher installs.
		assertTrue(logs("cocos2d-x").stream().anyMatch(m -> m.startsWith("keyhash : ")));
		assertTrue(logs("Singular").get(0).startsWith("init "));
		assertEquals("[nativePlayBGM()]", logs("game").toString());
	}

	@Test
	public void marketTypePicksTheMarketCode() {
		// types[i] must give codes[i]. For example, AMAZON gives "13" and GOOGLE_PLAY_DEU gives
		// "12".
		String[] types = { "GOOGLE_PLAY", "T_STORE", "AMAZON", "GOOGLE_PLAY_JPN", "GOOGLE_PLAY_RUS", "GOOGLE_PLAY_DEU",
				"GOOGLE_CHN", "GOOGLE_CHN_QSDK" };
		String[] codes = { "1", "2", "13", "10", "11", "12", "14", "15" };
		for (int i = 0; i < types.length; i++) {
			launch(types[i]);
			assertEquals(types[i], codes[i], CK2.javaGetMarketType());
		}
		launch("GOOGLE_PLAY_RUS");
		// An unknown type leaves the code from the previous launch, here 11 from GOOGLE_PLAY_RUS.
		launch("ELSEWHERE");
		assertEquals("11", CK2.javaGetMarketType());
	}

	@Test
	public void lifecycleReachesTheGameAndTheSdk() {
		ActivityController<CK2> controller = launch(null);
		controller.pause().stop().restart().resume();
		idle();
		// Any request code reaches the SDK; 5 is not the video's 77, so only the SDK sees it.
		controller.get().onActivityResult(5, 0, null);
		controller.pause().stop().destroy();

		assertEquals("[nativePlayBGM(), nativeInitPush(), nativePlayBGM(), nativeInitPush()]", logs("game").toString());
		assertEquals("[init YOUR_QSDK_PRODUCT_CODE, onCreate, onStart, onResume, onPause, onStop, onRestart, onStart, "
				+ "onResume, onActivityResult 5, onPause, onStop, onDestroy]", logs("QSDK").toString());
		assertNotNull(CK2.getCK2Handler());
		// The "handler is null" log line must appear during this sequence even though a handler
		// exists afterwards.
		assertTrue(logs("cocos2d-x").contains("handler is null"));
	}

	@Test
	public void landscapeWhilePausedResumesTheGameView() {
		ActivityController<CK2> controller = launch(null);
		Configuration config = new Configuration(controller.get().getResources().getConfiguration());
		ShadowLog.clear();
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.get().onConfigurationChanged(config);
		// A change while resumed must not resume the game view a second time.
		assertFalse(logs("cocos2d-x").contains("game view resumed"));

		controller.pause();
		ShadowLog.clear();
		config.orientation = Configuration.ORIENTATION_PORTRAIT;
		controller.get().onConfigurationChanged(config);
		// While paused, a portrait change is only logged; a later landscape change resumes the
		// game view.
		assertEquals("[onConfigurationChanged portrait]", logs("cocos2d-x").toString());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.get().onConfigurationChanged(config);
		assertTrue(logs("cocos2d-x").contains("game view resumed"));
	}

	@Test
	public void shortcutIsPinnedOncePerInstall() {
		CK2 ck2 = launch(null).get();
		List<ShortcutInfo> pinned = ck2.getSystemService(ShortcutManager.class).getPinnedShortcuts();
		assertEquals(1, pinned.size());
		assertEquals(ck2.getString(R.string.app_name_chn), pinned.get(0).getShortLabel());
		// ShortcutInfo.getIcon is hidden from apps, so it is reached by reflection.
		Icon icon = ReflectionHelpers.callInstanceMethod(pinned.get(0), "getIcon");
		assertEquals(R.drawable.icon_chn, icon.getResId());
		assertTrue(ck2.getSharedPreferences("PrefName", Context.MODE_PRIVATE).getBoolean("shortcut_created_oreo", false));

		// On the second launch the stored flag stops a second pin: "created" is logged once in
		// all, and the flag is logged as true.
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
		idle();
		// The second unlock adds no nativePlayBGM, and the receiver is gone afterwards, so the
		// receiver handles one unlock only.
		RuntimeEnvironment.getApplication().sendBroadcast(unlock);
		idle();

		assertEquals("[nativePlayBGM(), nativeInitPush(), nativePlayBGM()]", logs("game").toString());
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(unlock));
	}
}
