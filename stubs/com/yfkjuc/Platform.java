/*
 * Stand-in for the QuickSDK channel (stubs/): holds the notifiers that the channel reports to.
 */
package com.yfkjuc;

import com.yfkjuc.notifier.ExitNotifier;
import com.yfkjuc.notifier.InitNotifier;
import com.yfkjuc.notifier.LoginNotifier;
import com.yfkjuc.notifier.LogoutNotifier;
import com.yfkjuc.notifier.PayNotifier;
import com.yfkjuc.notifier.SwitchAccountNotifier;

public class Platform {

	private static final Platform INSTANCE = new Platform();

	private InitNotifier initNotifier;
	private LoginNotifier loginNotifier;
	private LogoutNotifier logoutNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private PayNotifier payNotifier;
	private ExitNotifier exitNotifier;

	public static Platform getInstance() {
		return INSTANCE;
	}

	/** The stand-in shows no screens of its own, so the orientation is not used. */
	public void setIsLandScape(boolean landScape) {
	}

	public Platform setInitNotifier(InitNotifier notifier) {
		initNotifier = notifier;
		return this;
	}

	public Platform setLoginNotifier(LoginNotifier notifier) {
		loginNotifier = notifier;
		return this;
	}

	public Platform setLogoutNotifier(LogoutNotifier notifier) {
		logoutNotifier = notifier;
		return this;
	}

	public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
		switchAccountNotifier = notifier;
		return this;
	}

	public Platform setPayNotifier(PayNotifier notifier) {
		payNotifier = notifier;
		return this;
	}

	public Platform setExitNotifier(ExitNotifier notifier) {
		exitNotifier = notifier;
		return this;
	}

	public InitNotifier getInitNotifier() {
		return initNotifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public LogoutNotifier getLogoutNotifier() {
		return logoutNotifier;
	}

	public SwitchAccountNotifier getSwitchAccountNotifier() {
		return switchAccountNotifier;
	}

	public PayNotifier getPayNotifier() {
		return payNotifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}
}
