/*
 * Robolectric tests of the static java* calls the game makes into CK2. Each test launches a fresh
 * CK2 through Launcher, calls an entry point, then checks the intents started, the views shown,
 * the preferences stored, or the native calls made back. Native calls appear as log lines under
 * the tag "game". Work that CK2 posts to the main thread only runs once the test calls idle().
 */
package com.velbera.ylbj.yifeng;

import static com.velbera.ylbj.yifeng.Launcher.idle;
import static com.velbera.ylbj.yifeng.Launcher.launch;
import static com.velbera.ylbj.yifeng.Launcher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

	@Test
	public void videoPlaysThenTheGameRemovesIt() {
		CK2 ck2 = launch(null).get();
		CK2.javaPlayVideo("intro");
		ShadowActivity.IntentForResult started = shadowOf(ck2).getNextStartedActivityForResult();
		// 77 is the request code CK2 uses for the video, and CK2 relies on it to recognise the
		// result.
		assertEquals(77, started.requestCode);

		// Building the video activity from the exact intent CK2 started checks that this intent
		// alone is enough to play.
		ActivityController<Cocos2dxVideo> video = Robolectric.buildActivity(Cocos2dxVideo.class, started.intent).setup();
		// setContentView put the VideoView as the only child of the content frame, so it is child
		// 0.
		VideoView view = (VideoView) ((ViewGroup) video.get().findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("android.resource://com.velbera.ylbj.yifeng/" + R.raw.clip, shadowOf(view).getVideoURIString());
		// Robolectric plays nothing, so completion is fired by hand; the activity must then be
		// finishing.
		shadowOf(view).getOnCompletionListener().onCompletion(null);
		assertTrue(video.get().isFinishing());

		shadowOf(ck2).receiveResult(started.intent, Activity.RESULT_OK, null);
		// The clock is moved 10 ms on and the looper idled, so work CK2 posts after the result,
		// delayed or not, runs before the check.
		shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
		idle();
		// The removal must be the last native call, after everything the launch sent.
		assertEquals("nativeOnRemoveVideo()", logs("game").get(logs("game").size() - 1));
	}

	@Test
	public void webNoticeShowsAndHides() {
		CK2 ck2 = launch(null).get();
		// Showing a notice loads the URL with JavaScript on; the close button removes the web view
		// again.
		CK2.javaShowWebNotice("https://example.com/notice");
		idle();
		WebView web = ck2.findViewById(R.id.wb_webview);
		assertEquals("https://example.com/notice", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		ck2.findViewById(R.id.bt_close).performClick();
		idle();
		assertNull(ck2.findViewById(R.id.wb_webview));

		CK2.javaShowWebNotice("https://example.com/notice");
		idle();
		// The "close and never" button also reports to the game, which records the date.
		ck2.findViewById(R.id.bt_closeAndNever).performClick();
		idle();
		assertTrue(logs("game").contains("nativeSetWebNoticeDateAndHide()"));
		assertNull(ck2.findViewById(R.id.wb_webview));
		// Hiding when no notice is shown must leave noticeView null and throw nothing.
		CK2.javaHideWebNotice();
		idle();
		assertNull(CK2.noticeView);
	}

	@Test
	public void backGoesHomeOrClosesTheNotice() {
		CK2 ck2 = launch(null).get();
		// With no notice open, back reports "success" and sends the user to the home screen
		// instead of closing the game.
		assertEquals("success", CK2.javaAndroidBack());
		Intent home = shadowOf(ck2).getNextStartedActivity();
		assertTrue(Intent.ACTION_MAIN.equals(home.getAction()) && home.hasCategory(Intent.CATEGORY_HOME));

		CK2.javaShowWebNotice("https://example.com/notice");
		idle();
		// With a notice open, the first back press only closes the notice; the second one finishes
		// CK2.
		ck2.onBackPressed();
		idle();
		assertNull(ck2.findViewById(R.id.wb_webview));
		assertFalse(ck2.isFinishing());
		ck2.onBackPressed();
		assertTrue(ck2.isFinishing());
	}

	@Test
	public void storePagesFollowTheMarket() {
		// Each pair is a market type and the prefix its store links must start with. All four
		// Google markets share the Play Store prefix.
		String[][] links = { { "GOOGLE_PLAY", "https://play.google.com/store/apps/details?id=" },
				{ "AMAZON", "amzn://apps/android?p=" }, { "T_STORE", "onestore://common/product/" },
				{ "GOOGLE_PLAY_JPN", "https://play.google.com/store/apps/details?id=" },
				{ "GOOGLE_PLAY_RUS", "https://play.google.com/store/apps/details?id=" },
				{ "GOOGLE_PLAY_DEU", "https://play.google.com/store/apps/details?id=" } };
		for (String[] link : links) {
			CK2 ck2 = launch(link[0]).get();
			CK2.javaShowReviewPage();
			CK2.javaShowUpdatePage();
			// The review call and the update call each start one ACTION_VIEW, so two intents are
			// read per market.
			for (int page = 0; page < 2; page++) {
				Intent opened = shadowOf(ck2).getNextStartedActivity();
				assertTrue(link[0], Intent.ACTION_VIEW.equals(opened.getAction()) && opened.getDataString().startsWith(link[1]));
			}
		}
		// Both China markets have no store page, so neither call starts anything.
		for (String market : new String[] { "GOOGLE_CHN", "GOOGLE_CHN_QSDK" }) {
			CK2 ck2 = launch(market).get();
			CK2.javaShowReviewPage();
			CK2.javaShowUpdatePage();
			assertNull(market, shadowOf(ck2).getNextStartedActivity());
		}
	}

	@Test
	public void openUrlOpensABrowserOrLogs() {
		CK2 ck2 = launch(null).get();
		CK2.javaOpenUrl("https://example.com/event");
		assertEquals("https://example.com/event", shadowOf(ck2).getNextStartedActivity().getDataString());

		// checkActivities(true) makes Robolectric refuse intents that no activity resolves, so the
		// browser intent fails and CK2 logs instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		CK2.javaOpenUrl("https://example.com/event");
		assertTrue(logs("cocos2d-x").contains("Cannot find any proper browser."));
	}

	@Test
	public void deviceFacts() {
		CK2 ck2 = launch(null).get();
		// A null market type leaves the manifest's value, which maps to "15".
		assertEquals("15", CK2.javaGetMarketType());
		assertEquals("1", CK2.javaIsNetworkConnected());
		shadowOf((ConnectivityManager) ck2.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals("0", CK2.javaIsNetworkConnected());
		// The login info has the form x|model|release. A null model becomes "unknown" and the
		// other parts stay unchanged.
		String[] login = CK2.javaGetLoginInfo().split("\\|");
		assertEquals(Arrays.asList(Build.MODEL, Build.VERSION.RELEASE), Arrays.asList(login[1], login[2]));
		ShadowBuild.setModel(null);
		assertEquals(login[0] + "|unknown|" + login[2], CK2.javaGetLoginInfo());
	}

	@Test
	public void analyticsReachSingular() {
		launch(null);
		ShadowLog.clear();
		// One revenue call logs the revenue, then a purchase_complete event carrying the product
		// id 7 and the price 1.5.
		CK2.javaSingularRevenue("USD", 1.5, 7, 2, 3, 4);
		CK2.javaSingularEvent("stage_clear", "stage", 9, 2, 3, 4);
		// An empty parameter name drops that pair, so "tutorial" carries only server_id, empire_id
		// and level.
		CK2.javaSingularEvent("tutorial", "", 9, 2, 3, 4);
		assertEquals("[revenue USD 1.5, event purchase_complete product_id=7 price=1.5 server_id=2 empire_id=3 level=4, "
				+ "event stage_clear stage=9 server_id=2 empire_id=3 level=4, "
				+ "event tutorial server_id=2 empire_id=3 level=4]", logs("Singular").toString());
	}

	@Test
	public void purchaseIsRecordedAndCleared() {
		CK2 ck2 = launch("GOOGLE_PLAY").get();
		CK2.buyItem(5, "gem_pack", 1, "user7", "Gems");
		SharedPreferences prefs = ck2.getSharedPreferences("PrefName", Context.MODE_PRIVATE);
		String order = prefs.getString("inapp_order", null);
		// The order id stored for a purchase in progress must match this pattern, and its hash is
		// macValidate of the order under the shared key.
		assertTrue(order, order.matches("NULLERROR\\d{13}_G"));
		assertEquals(CK2.macValidate("YOUR_SHARED_KEY", order), prefs.getString("inapp_hash", null));
		assertEquals(5, prefs.getInt("inapp_code", 0));
		assertEquals("user7", prefs.getString("inapp_uid", null));
		assertEquals("Gems", prefs.getString("inapp_pname", null));

		ck2.clearInappSign();
		// Concatenating the two values gives "" only if both are empty strings; a null would show
		// as "null".
		assertEquals("", prefs.getString("inapp_order", null) + prefs.getString("inapp_hash", null));
		assertEquals(-1, prefs.getInt("inapp_code", 0));
		// Clearing resets the order, hash and code (-1) but keeps the user id.
		assertEquals("user7", prefs.getString("inapp_uid", null));
	}

	@Test
	public void macValidateIsUrlEncodedBase64HmacMd5() {
		// RFC 2104's HMAC-MD5 example: 750c783e6ab0b503eaa86e310a5db738.
		assertEquals("dQx4PmqwtQPqqG4xCl23OA%3D%3D%0A", CK2.macValidate("Jefe", "what do ya want for nothing?"));
	}

	@Test
	public void facebookInitAndLoggingHelpers() {
		CK2 ck2 = launch(null).get();
		ShadowLog.clear();
		CK2.javaFacebookInit();
		assertEquals("[nativeModuleSetState(10), nativeModuleRunFuncCallback()]", logs("game").toString());

		StringBuilder large = new StringBuilder();
		for (int i = 0; i < 9000; i++) {
			large.append((char) ('a' + i % 26));
		}
		// 9000 characters are split into 4000-character pieces: 4000, 4000 and a final 1000.
		CK2.largeLog("large", large.toString());
		assertEquals(Arrays.asList(large.substring(0, 4000), large.substring(4000, 8000), large.substring(8000)), logs("large"));
		ck2.showToastTips("tip");
		// Toast tips are also written to the cocos2d-x log, where the test can see them.
		assertTrue(logs("cocos2d-x").contains("tip"));
	}
}
