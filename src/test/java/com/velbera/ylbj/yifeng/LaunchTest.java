package com.velbera.ylbj.yifeng;

import static com.velbera.ylbj.yifeng.Launcher.launch;
import static com.velbera.ylbj.yifeng.Launcher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
