/*
 * Sends Robolectric's log to stdout before launching, so every line CK2 logs during the launch is
 * printed.
 */
package com.velbera.ylbj.yifeng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app: CK2 launched as Android launches it, its log printed to stdout. Not part of the
 * test suite; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		Launcher.launch(null);
	}
}
