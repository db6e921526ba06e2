/*
 * Test helpers shared by the suites. launch edits the Robolectric app's own package info before
 * building CK2, so each edit persists for later launches in the same test. idle runs posted
 * main-thread work. logs reads back what ShadowLog captured, which is how tests see the calls CK2
 * makes into the game.
 */
package com.velbera.ylbj.yifeng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches CK2 as Android launches the launcher activity (create, start, resume) of a signed
 * install, optionally with another "marketType" meta-data in place of the manifest's.
 */
final class Launcher {

	static ActivityController<CK2> launch(String marketType) {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		// CK2 reads the install's signature at launch, so a fixed one is put in place before the
		// activity exists.
		info.signatures = new Signature[] { new Signature("30820122300d06092a864886f70d0101") };
		if (marketType != null) {
			// A null type leaves the meta-data as it is, including a value put there by an earlier
			// launch in the same test.
			info.applicationInfo.metaData.putString("marketType", marketType);
		}
		// setup() runs create, start, postCreate, resume and makes the window visible.
		return Robolectric.buildActivity(CK2.class).setup();
	}

	/** Runs what is posted to the main thread, as its looper would. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under tag, in order: "game" gives the calls the game received. */
	static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
