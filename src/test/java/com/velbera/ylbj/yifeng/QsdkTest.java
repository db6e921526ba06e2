/*
 * Robolectric tests of the QSDK market's account, role and pay calls. Each test launches CK2,
 * whose SDK init registers notifiers on Platform, then clears the log. Tests drive these notifiers
 * directly, or through the channel's instant answers, and read the native calls that reach the
 * game.
 */
package com.velbera.ylbj.yifeng;

import static com.velbera.ylbj.yifeng.Launcher.idle;
import static com.velbera.ylbj.yifeng.Launcher.launch;
import static com.velbera.ylbj.yifeng.Launcher.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.yfkjuc.Platform;
import com.yfkjuc.entity.UserInfo;
import com.yfkjuc.notifier.LoginNotifier;
import com.yfkjuc.notifier.PayNotifier;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QsdkTest {

	@Before
	public void launchQsdkMarket() {
		launch(null);
		ShadowLog.clear();
	}

	@Test
	public void accountCallsReachTheGame() {
		CK2.javaQsdkLogin();
		idle();
		List<String> game = logs("game");
		// The login info holds the user id, the guest name and the token made by the channel's
		// login.
		assertTrue(game.get(0), game.get(0).matches("nativeModuleSetQsdkLoginInfo\\(\\w+,guest\\w+,[-\\w]+\\)"));
		assertEquals("nativeModuleRunFuncCallback()", game.get(1));

		ShadowLog.clear();
		CK2.javaQsdkLogout();
		idle();
		Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "n2", "t2"));
		CK2.javaQsdkExit();
		idle();
		// Logging out gives GoTitle(1) and switching account gives the new login info. Exit gives
		// GoTitle(2) and then Terminate.
		assertEquals("[nativeModuleGoTitle(1), nativeModuleSetQsdkLoginInfo(u2,n2,t2), nativeModuleGoTitle(2), "
				+ "nativeModuleTerminate()]", logs("game").toString());

		CK2.javaQsdkSetRoleInfo("s1", "server", "hero", "r1", "5", "0", "100", "1700000000", "50", "2", "mage", 1);
		// The last argument 1 gives create=true and 0 gives create=false.
		CK2.javaQsdkSetRoleInfo("s1", "server", "hero", "r1", "5", "0", "100", "1700000000", "50", "2", "mage", 0);
		assertTrue(logs("QSDK").get(0).contains("gameRoleID=r1") && logs("QSDK").get(0).endsWith("create=true"));
		assertTrue(logs("QSDK").get(1).endsWith("create=false"));
		// The channel type is passed through as text, here 999.
		assertEquals("999", CK2.javaGetQsdkChannelType());
		assertEquals("0", CK2.javaQsdkIsShowExitDialog());
	}

	@Test
	public void loginCancelOrFailureOffersLoginAgain() {
		LoginNotifier login = Platform.getInstance().getLoginNotifier();
		// A success with no user reports nothing. Cancel and failure each lead to a new login
		// being reported, so two reports arrive in all.
		login.onSuccess(null);
		login.onCancel();
		idle();
		login.onFailed("offline", "");
		idle();

		String loginReported = "nativeModuleSetQsdkLoginInfo\\([^)]+\\), nativeModuleRunFuncCallback\\(\\)";
		assertTrue(logs("game").toString().matches("\\[" + loginReported + ", " + loginReported + "]"));
	}

	@Test
	public void payAnswersUnpaidAndPassesEachResult() {
		CK2.javaQsdkPay("s1", "server", "hero", "r1", "5", "0", "100", "gem", "g7", 1, 6);
		// The channel answers unpaid at once. CK2 passes 0, its own 32-hex-character order id and
		// "unpaid" to the game.
		Matcher paid = Pattern.compile("nativeRequestBuyItemQsdk\\(0,([0-9a-f]{32}),unpaid\\)").matcher(logs("game").get(0));
		assertTrue(logs("game").get(0), paid.matches());
		String pay = logs("QSDK").get(0);
		// The extras are role id, item id and server id, joined by commas.
		assertTrue(pay, pay.contains("cpOrderID=" + paid.group(1)) && pay.contains("extrasParams=r1,g7,s1"));
		assertTrue(pay, pay.contains("role {serverID=s1, serverName=server, gameRoleName=hero, gameRoleID=r1"));

		PayNotifier notifier = Platform.getInstance().getPayNotifier();
		notifier.onSuccess("sdk9", paid.group(1), "r1,g7,s1");
		notifier.onCancel(paid.group(1));
		// A success passes the SDK order id, CK2's order id and the extras back unchanged.
		assertEquals("nativeRequestBuyItemQsdk(sdk9," + paid.group(1) + ",r1,g7,s1)", logs("game").get(1));
		// A cancel gives -1 and empty extras.
		assertEquals("nativeRequestBuyItemQsdk(-1," + paid.group(1) + ",)", logs("game").get(2));
	}
}
