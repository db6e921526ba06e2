/*
 * Runs a Cocos2d-x game as its Android activity and bridges it to native code. The public static
 * java* methods take plain values and mostly answer with strings such as "1" or "0", while the
 * native* declarations call into the "game" library loaded when the class initializes. onCreate
 * reads the marketType manifest meta-data into the static marketCode, and that code then chooses
 * the shortcut icon and label, the store links, the purchase id suffix, and whether the Sdk, User
 * and Payment services are set up and given lifecycle calls. View and login work is posted to one
 * shared Handler. onPause calls nativeInitPush, and onStart and onResume cancel the alarms that
 * javaRegisterPush sets for push ids 1 to 4.
 */
package com.velbera.ylbj.yifeng;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.singular.sdk.Singular;
import com.singular.sdk.SingularConfig;
import com.yfkjuc.Extend;
import com.yfkjuc.Payment;
import com.yfkjuc.Platform;
import com.yfkjuc.Sdk;
import com.yfkjuc.User;
import com.yfkjuc.entity.GameRoleInfo;
import com.yfkjuc.entity.OrderInfo;
import com.yfkjuc.entity.UserInfo;
import com.yfkjuc.notifier.ExitNotifier;
import com.yfkjuc.notifier.InitNotifier;
import com.yfkjuc.notifier.LoginNotifier;
import com.yfkjuc.notifier.LogoutNotifier;
import com.yfkjuc.notifier.PayNotifier;
import com.yfkjuc.notifier.SwitchAccountNotifier;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Static fields hold state shared by the static entry points, so the code assumes a single live
 * instance reached through Cocos2dxActivity.getContext(). The casts of that context to CK2 or
 * Activity depend on it being this activity.
 */
public class CK2 extends Cocos2dxActivity {

	public static final String FOURGAME_APP_ID = "YOUR_FOURGAME_APP_ID";
	/**
	 * The key and secret are passed together to SingularConfig in onCreate.
	 */
	public static final String SINGULAR_API_KEY = "YOUR_SINGULAR_API_KEY";
	public static final String SINGULAR_SECRET = "YOUR_SINGULAR_SECRET";

	private static boolean isInAppInitialized = false;
	private static boolean isUserAgreeOnceStart = false;
	/**
	 * True while the web notice overlay should be showing. It is set and cleared only inside
	 * runnables posted to the handler, and onBackPressed reads it to decide whether Back closes
	 * the notice or goes to the activity.
	 */
	private static boolean isShowWebNotice = false;
	/**
	 * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
	 * them. onDestroy clears it and getCK2Handler rebuilds it.
	 */
	private static Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Logs in chunks of 4000 characters by recursing on the remainder. A 9000-character string
	 * logs as 4000, then 4000, then 1000.
	 */
	public static void largeLog(String tag, String content) {
		if (content.length() > 4000) {
			Log.d(tag, content.substring(0, 4000));
			largeLog(tag, content.substring(4000));
		} else {
			Log.d(tag, content);
		}
	}

	/**
	 * After onDestroy has nulled the field, the no-argument Handler constructor binds to the
	 * calling thread's looper, not the main one. On a thread without a looper that constructor
	 * throws.
	 */
	public static Handler getCK2Handler() {

		if (handler == null) {
			Log.w("cocos2d-x", "handler is null");
			handler = new Handler();
		}

		return handler;
	}

	/**
	 * Starts the background music through the handler rather than on the caller's thread. Both
	 * onResume and the screen-unlock receiver reach it.
	 */
	public void myResume() {
		getCK2Handler().post(new Runnable() {
			@Override
			public void run() {
				nativePlayBGM();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// permitAll switches off StrictMode checks for this thread, so disk or network access done
		// on the UI thread is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// turn forced orientation
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

		// turn off screen shut
		super.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// The orientation request and the keep-screen-on flag are applied before super.onCreate
		// builds the game view.
		super.onCreate(savedInstanceState);

		Log.w("cocos2d-x", "3");

		// Maps the manifest marketType string to a MARKET_* constant. For example,
		// "GOOGLE_CHN_QSDK" becomes 15, which turns on the SDK block below. A string outside the
		// list leaves marketCode at its current value, which is MARKET_GOOGLE from the field
		// initializer.
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			String type = ai.metaData.getString("marketType");
			if (type.equals("GOOGLE_PLAY")) {
				marketCode = MARKET_GOOGLE;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("T_STORE")) {
				marketCode = MARKET_TSTORE;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("AMAZON")) {
				marketCode = MARKET_AMAZON;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("GOOGLE_PLAY_JPN")) {
				marketCode = MARKET_GOOGLE_JPN;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("GOOGLE_PLAY_RUS")) {
				marketCode = MARKET_GOOGLE_RUS;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("GOOGLE_PLAY_DEU")) {
				marketCode = MARKET_GOOGLE_DEU;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("GOOGLE_CHN")){
				marketCode = MARKET_YSDK;
				Log.w("cocos2d-x", "code:" + type);
			} else if (type.equals("GOOGLE_CHN_QSDK")){
				marketCode = MARKET_QSDK;
				Log.w("cocos2d-x", "code:" + type);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Runs after the market mapping because the shortcut icon and label are chosen from
		// marketCode.
		addShortcut(this);

		// Only for MARKET_QSDK. The notifiers are registered before init, so every callback is
		// already attached when init runs. The same check gates each lifecycle call forwarded to
		// Sdk further down.
		if (marketCode == MARKET_QSDK) {
			Platform.getInstance().setIsLandScape(true);
			initQkNotifiers();
			Sdk.getInstance().init(this, "YOUR_QSDK_PRODUCT_CODE", "YOUR_QSDK_PRODUCT_KEY");
			Sdk.getInstance().onCreate(this);
		}

		// Stored statically so code outside the activity instance can reach a context.
		mApplicationContext = this.getApplicationContext();

		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");

		Log.w("cocos2d-x", "show keyhash");
		// Logs the Base64 SHA-1 digest of each signing certificate of the named package. Both
		// exceptions are swallowed, so a missing package or algorithm only skips the log.
		try {
			PackageInfo info = getPackageManager().getPackageInfo("com.velbera.ylbj.yifeng", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("cocos2d-x", "keyhash : " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {
		} catch (NoSuchAlgorithmException e) {
		}
		Log.w("cocos2d-x", "show keyhash end");

		Log.w("cocos2d-x", "Singular.init()");
		// Singular is set up last with the key and secret constants. javaSingularRevenue and
		// javaSingularEvent report through it.
		SingularConfig config = new SingularConfig(SINGULAR_API_KEY, SINGULAR_SECRET);
		Singular.init(this.getContext(), config);
	}

	@Override
	protected void onResume() {
		// mIsPaused is cleared here and set again in onPause. onConfigurationChanged reads it.
		mIsPaused = false;
		super.onResume();
		if (marketCode == MARKET_QSDK) {
			Sdk.getInstance().onResume(this);
		}
		// Restarts the music, then cancels the alarms for push ids 1 to 4, so alarms set while the
		// game was in the background are dropped once it is back in front.
		myResume();
		unRegisterPush();
		Log.w("cocos2d-x", "onResume() ");
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Installs the secondary dex files right after the base context is attached and before
		// onCreate, so classes outside the primary dex can be resolved.
		MultiDex.install(this);
	}

	@Override
	protected void onPause() {
		mIsPaused = true;
		super.onPause();
		if (marketCode == MARKET_QSDK) {
			Sdk.getInstance().onPause(this);
		}
		// nativeInitPush runs on every pause. The matching cancellation happens in onStart and
		// onResume through unRegisterPush.
		nativeInitPush();
		// The screen may lock while paused: unlocking resumes the BGM once.
		if (scrUnlockReceiver == null) {
			// The null check keeps at most one registration at a time. The receiver unregisters
			// itself and clears this field after it fires, so the next pause registers a fresh
			// one.
			scrUnlockReceiver = new ScreenUnlockReceiver();
			registerReceiver(scrUnlockReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
		}
		Log.w("cocos2d-x", "onPause() ");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if(marketCode == MARKET_QSDK) {
			Sdk.getInstance().onStart(this);
		}
		// Also cancels on start, so a restart from the stopped state drops pending alarms too.
		unRegisterPush();
		Log.w("cocos2d-x", "onStart() ");
	}

	@Override
	protected void onStop() {
		super.onStop();
		if(marketCode == MARKET_QSDK) {
			Sdk.getInstance().onStop(this);
		}
		Log.w("cocos2d-x", "onStop() ");
	}

	@Override
	protected void onRestart() {
		Log.w("cocos2d-x", "onRestart() ");
		super.onRestart();
		if(marketCode == MARKET_QSDK) {
			Sdk.getInstance().onRestart(this);
		}
	}

	@Override
	protected void onDestroy() {
		Log.w("cocos2d-x", "onDestroy() ");
		// Nulling the handler makes later posts go through a newly built Handler; see
		// getCK2Handler.
		handler = null;
		super.onDestroy();
		if(marketCode == MARKET_QSDK) {
			Sdk.getInstance().onDestroy(this);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// When a landscape configuration arrives while the activity is paused, the GL surface is
		// resumed directly so rendering restarts. A portrait change is only logged.
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			Log.w("cocos2d-x", "onConfigurationChanged landscape");
			if (mIsPaused) {
				Log.w("cocos2d-x", "Cocos2dxGLSurfaceView.getInstance().onResume()");
				Cocos2dxGLSurfaceView.getInstance().onResume();
			}
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.w("cocos2d-x", "onConfigurationChanged portrait");

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.w("cocos2d-x", "onActivityResult");

		Log.w("cocos2d-x", "requestCode = " + requestCode);
		Log.w("cocos2d-x", "resultCode = " + resultCode);

		System.out.println("CK2 onActivityResult 1");

		// The SDK receives every activity result first. The video request code is then handled
		// separately below.
		if(marketCode == MARKET_QSDK){
			Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
		}

		// Request code VIDEO_ACTIVITY comes from javaPlayVideo. The 10 ms delay lets the video
		// activity go first, then nativeOnRemoveVideo runs on the GL thread through queueEvent
		// rather than the UI thread.
		if (requestCode == VIDEO_ACTIVITY) {
			getCK2Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
						@Override
						public void run() {
							nativeOnRemoveVideo();
						}
					});
				}
			}, 10);

		}
	}

	/**
	 * Picks the icon and label resources from marketCode. For example, MARKET_GOOGLE_RUS gives
	 * icon_rus and app_name_rus, and QSDK and YSDK share the chn resources. getIdentifier returns
	 * 0 when no resource has that name.
	 */
	private void addShortcut(Context context) {
		int iconId = 0;
		// 불러올 아이콘 리소스 설정
		if (marketCode == MARKET_GOOGLE_JPN) {
			iconId = context.getResources().getIdentifier("icon_jpn", "drawable", context.getPackageName());
		} else if (marketCode == MARKET_GOOGLE_RUS) {
			iconId = context.getResources().getIdentifier("icon_rus", "drawable", context.getPackageName());
		} else if (marketCode == MARKET_GOOGLE_DEU) {
			iconId = context.getResources().getIdentifier("icon_deu", "drawable", context.getPackageName());
		} else if (marketCode == MARKET_QSDK || marketCode == MARKET_YSDK) {
			iconId = context.getResources().getIdentifier("icon_chn", "drawable", context.getPackageName());
		} else {
			iconId = context.getResources().getIdentifier("icon", "drawable", context.getPackageName());
		}

		// iconResource is used only by the path for versions below O.
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, iconId);
		int appNameId = 0;
		if (marketCode == MARKET_GOOGLE_JPN) {
			appNameId = context.getResources().getIdentifier("app_name_jpn", "string", context.getPackageName());
		} else if (marketCode == MARKET_GOOGLE_RUS) {
			appNameId = context.getResources().getIdentifier("app_name_rus", "string", context.getPackageName());
		} else if (marketCode == MARKET_GOOGLE_DEU) {
			appNameId = context.getResources().getIdentifier("app_name_deu", "string", context.getPackageName());
		} else if (marketCode == MARKET_QSDK || marketCode == MARKET_YSDK) {
			appNameId = context.getResources().getIdentifier("app_name_chn", "string", context.getPackageName());
		} else {
			appNameId = context.getResources().getIdentifier("app_name", "string", context.getPackageName());
		}
		// Oreo version over
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

			Log.w("cocos2d-x", "createShortCut for Oreo");
			// Each path keeps its own flag in PrefName, so an upgrade across O can ask once more.
			// The flag is written even when pinning is unsupported or the request returns false,
			// so each path tries at most once.
			SharedPreferences prefs = getSharedPreferences("PrefName", MODE_PRIVATE);
			boolean shortcut_created_oreo = prefs.getBoolean("shortcut_created_oreo", false);
			if (shortcut_created_oreo) {
				Log.w("cocos2d-x", "shortcut_created_oreo=true");
			} else {
				Intent oreoIntent = new Intent(context, getClass());
				oreoIntent.setAction(Intent.ACTION_MAIN);

				ShortcutManager sm = context.getSystemService(ShortcutManager.class);
				// The pin request goes to the launcher, which decides whether to add it.
				// successCallback wraps the SDK's shortcut result intent as a broadcast sent once
				// the shortcut is pinned.
				if (sm.isRequestPinShortcutSupported()) {
					ShortcutInfo si = new ShortcutInfo.Builder(context, "AstroNest Beginning")
							.setShortLabel(getString(appNameId)).setLongLabel(getString(appNameId))
							.setIcon(Icon.createWithResource(context, iconId)).setIntent(oreoIntent).build();

					Intent pinnedShortcutCallbackIntent = sm.createShortcutResultIntent(si);
					PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
							pinnedShortcutCallbackIntent, 0);
					boolean requestPinShortcutSuccess = sm.requestPinShortcut(si, successCallback.getIntentSender());
					if (requestPinShortcutSuccess) {
						Log.w("cocos2d-x", "Shortcut created success");
					} else {
						Log.w("cocos2d-x", "Shortcut created fail");
					}
				}

				SharedPreferences.Editor ed = prefs.edit();
				ed.putBoolean("shortcut_created_oreo", true);
				// commit writes synchronously, so the flag is on disk before onCreate continues.
				ed.commit();
			}

		} else { // below Oreo

			Log.w("cocos2d-x", "createShortCut for under Oreo");
			SharedPreferences prefs = getSharedPreferences("PrefName", MODE_PRIVATE);
			boolean shortcut_created = prefs.getBoolean("shortcut_created", false);
			if (shortcut_created) {
				Log.w("cocos2d-x", "shortcut_created=true");
			} else {
				// 바로가기 설정
				Intent shortcutIntent = new Intent();
				// Launch intent for the legacy launcher broadcast. NEW_TASK with CLEAR_TOP brings
				// this activity to the front of its own task. The "duplicate" extra set to false
				// asks the launcher not to add a second copy.
				shortcutIntent.setAction(Intent.ACTION_MAIN);
				shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				shortcutIntent.setClassName(context, getClass().getName());
				shortcutIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

				Intent intent = new Intent();
				intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
				intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(appNameId));
				intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
				intent.putExtra("duplicate", false);
				intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
				sendBroadcast(intent);

				SharedPreferences.Editor ed = prefs.edit();
				ed.putBoolean("shortcut_created", true);
				ed.commit();

			}
		}
	}

	/**
	 * Chains one notifier per SDK event. Login and account switch hand uid, name and token to
	 * native code. Payment outcomes go to nativeRequestBuyItemQsdk, logout and switch send the
	 * game back to the title with different codes, and exit terminates the native module.
	 */
	private void initQkNotifiers() {
		Platform.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				showToastTips("初始化成功");
			}

			@Override
			public void onFailed(String message, String trace) {
				showToastTips("初始化失败:" + message);
			}
		}).setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// A null userInfo is ignored. On success the native side first receives the login
				// data and then runs its pending callback.
				if (userInfo != null) {
					showToastTips("QSDK 登陆成功\n\rUserID:  " + userInfo.getUID() + "\n\rUserName:  " + userInfo.getUserName());
					nativeModuleSetQsdkLoginInfo(userInfo.getUID(), userInfo.getUserName(), userInfo.getToken());
					nativeModuleRunFuncCallback();
				}
			}

			@Override
			public void onCancel() {
				// Cancel and failure both call javaQsdkLogin, which posts a new login. The login
				// screen therefore comes back until a success arrives.
				showToastTips("取消登陆");
				// 显示登录界面
				javaQsdkLogin();
			}

			@Override
			public void onFailed(String message, String trace) {
				showToastTips("登陆失败:" + message);
				// 显示登录界面
				javaQsdkLogin();
			}
		}).setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				// Logout success goes to the title with 1, and a successful account switch uses 2,
				// so native code can tell the two apart.
				showToastTips("注销成功");
				// 回到登录
				nativeModuleGoTitle(1);
			}

			@Override
			public void onFailed(String message, String trace) {
				showToastTips("注销失败:" + message);
			}
		}).setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// 切换账号成功之后的回调，游戏开发商需要在这里实现帐号切换的逻辑，角色选择界面重新登录游戏
				if (userInfo != null) {
					// The new account's uid, name and token replace the stored login before the
					// game returns to the title.
					showToastTips("切换账号成功\n\rUserID:  " + userInfo.getUID() + "\n\rUserName:  " + userInfo.getUserName());
					nativeModuleSetQsdkLoginInfo(userInfo.getUID(), userInfo.getUserName(), userInfo.getToken());
					nativeModuleGoTitle(2);
				}
			}

			@Override
			public void onFailed(String message, String trace) {
				showToastTips("切换账号失败:" + message);
			}

			@Override
			public void onCancel() {
				showToastTips("取消切换账号");
			}
		}).setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				showToastTips("支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
				// The first argument tells native code the outcome. Success passes the SDK's order
				// id, cancel passes "-1" with empty extras, and failure passes "0" with the error
				// message in the extras slot.
				nativeRequestBuyItemQsdk(sdkOrderID, cpOrderID, extrasParams);
			}

			@Override
			public void onCancel(String cpOrderID) {
				showToastTips("支付取消，cpOrderID:" + cpOrderID);
				nativeRequestBuyItemQsdk("-1", cpOrderID, "");
			}

			@Override
			public void onFailed(String cpOrderID, String message, String trace) {
				showToastTips("支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
				nativeRequestBuyItemQsdk("0", cpOrderID, message);
			}
		}).setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				// Native termination runs only after the SDK reports that exit succeeded.
				nativeModuleTerminate();
			}

			@Override
			public void onFailed(String message, String trace) {
				showToastTips("退出失败：" + message);
			}
		});
	}

	/**
	 * Sends a HOME intent, which moves the game's task to the background without finishing the
	 * activity. It always answers "success".
	 */
	public static String javaAndroidBack() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		Cocos2dxActivity.getContext().startActivity(intent);
		return "success";
	}

	/**
	 * Answers the code as a decimal string, for example "15" for MARKET_QSDK.
	 */
	public static String javaGetMarketType() {
		return "" + marketCode;
	}

	/**
	 * Answers "1" only when an active network exists and reports itself connected, and "0"
	 * otherwise.
	 */
	public static String javaIsNetworkConnected() {
		Log.w("cocos2d-x", "javaIsNetworkConnected");
		ConnectivityManager connectivityManager = (ConnectivityManager) Cocos2dxActivity.getContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager.getActiveNetworkInfo() != null
				&& connectivityManager.getActiveNetworkInfo().isConnected()) {
			return "1";
		}
		return "0";
	}

	public static String javaIsGoogleConnected() {
		return "0";
	}

	public static void javaShowActiveUser() {
		isUserAgreeOnceStart = true;
	}

	public static void javaFacebookShowFriendInvite() {

	}

	/**
	 * Records the revenue amount, then a purchase_complete event carrying product_id (the item
	 * code), price, server_id, empire_id and level as key/value pairs.
	 */
	public static void javaSingularRevenue(String currency, double amount, int code, int server, int empire, int level) {
		Singular.revenue(currency, amount);
		Singular.event("purchase_complete", "product_id", code,
				"price", amount, "server_id", server,
				"empire_id", empire, "level", level);
	}

	/**
	 * The extra name/value pair is added in front of the common server, empire and level fields
	 * only when addition_name is not the empty string.
	 */
	public static void javaSingularEvent(String event, String addition_name, int addition_int, int server, int empire,
			int level) {
		if (!"".equals(addition_name)) {
			Singular.event(event, addition_name, addition_int, "server_id", server,
					"empire_id", empire, "level", level);
		} else {
			Singular.event(event, "server_id", server, "empire_id", empire,
					"level", level);
		}
	}

	@Override
	public void onBackPressed() {
		Log.w("cocos2d-x", "onBackPressed");
		if (isShowWebNotice) {
			javaHideWebNotice();
		} else {
			super.onBackPressed();
		}
	}

	public static void javaActiveUserRest() {
	}

	public static void javaShowMercuryNotice(int serverType, int isForced, String uid) {

	}

	public static void javaShowOfferwall(int serverType, String uid) {

	}

	/**
	 * Root of the inflated notice overlay. It is static so that javaHideWebNotice can detach it,
	 * and it is null when no notice is attached.
	 */
	public static View noticeView = null;

	/**
	 * On the handler thread, inflates the notice layout, adds it over the game view, loads the url
	 * in its WebView with JavaScript on, and wires the two buttons. The flag is set first so Back
	 * is routed to the notice right away.
	 */
	public static void javaShowWebNotice(String url) {
		Log.w("cocos2d-x", "javaShowWebNotice");

		getCK2Handler().post(new Runnable() {
			@Override
			public void run() {

				isShowWebNotice = true;
				Activity act = (Activity) Cocos2dxActivity.getContext();

				LayoutInflater inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				noticeView = inflater.inflate(R.layout.deu_web_notice, null);

				act.addContentView(noticeView, new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.WRAP_CONTENT));

				// These lookups search the whole activity and find the views inside the overlay
				// that was just added.
				WebView webView = (WebView) act.findViewById(R.id.wb_webview);
				webView.setWebViewClient(new WebViewClient());

				WebSettings webSettings = webView.getSettings();
				webSettings.setJavaScriptEnabled(true);

				webView.loadUrl(url);

				Button btClose = (Button) act.findViewById(R.id.bt_close);
				Button btCloseAndNever = (Button) act.findViewById(R.id.bt_closeAndNever);

				// The close-and-never button hands off to native code instead of hiding the notice
				// here. The plain close button hides it directly.
				btCloseAndNever.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((CK2) Cocos2dxActivity.getContext()).nativeSetWebNoticeDateAndHide();
					}
				});

				btClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CK2.javaHideWebNotice();
					}
				});
			}
		});
	}

	/**
	 * Posted, like the show call, so removal runs on the handler thread after any pending show.
	 * The flag check makes a second hide do nothing.
	 */
	public static void javaHideWebNotice() {
		getCK2Handler().post(new Runnable() {
			@Override
			public void run() {

				if (isShowWebNotice) {
					isShowWebNotice = false;
					if (noticeView != null) {
						((ViewGroup) noticeView.getParent()).removeView(noticeView);
					}
					noticeView = null;
				}
			}
		});

	}

	public static void javaShowOtherGame() {

	}

	/**
	 * Builds "mac|model|os" and puts "unknown" in any null part. For example, a null MAC address
	 * gives "unknown|" followed by Build.MODEL, "|" and Build.VERSION.RELEASE.
	 */
	public static String javaGetLoginInfo() {

		WifiManager wifi = (WifiManager) Cocos2dxActivity.getContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();

		String macAddress = info.getMacAddress();
		String modelName = Build.MODEL;
		String osVersion = Build.VERSION.RELEASE;

		if (macAddress == null)
			macAddress = "unknown";

		if (modelName == null)
			modelName = "unknown";

		if (osVersion == null)
			osVersion = "unknown";

		return macAddress + "|" + modelName + "|" + osVersion;
	}

	/**
	 * Opens the store page for the current market. MARKET_YSDK, MARKET_QSDK and any other code
	 * start nothing.
	 */
	public static void javaShowReviewPage() {
		Log.w("cocos2d-x", "javaShowReviewPage");
		if (marketCode == MARKET_AMAZON) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("amzn://apps/android?p=kr.co.angames.galaxyconflict.google.android"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=kr.co.angames.galaxyconflict.google.android"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_TSTORE) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("onestore://common/product/0000700377?view_type=1"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE_JPN) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.altpluskorea.astromusume"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE_RUS) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=eu.inn.astronest"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE_DEU) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=de.astronest.galaxyconflict.google.android"));
			Cocos2dxActivity.getContext().startActivity(intent);
		}
	}

	/**
	 * Uses the same market-to-link mapping as javaShowReviewPage, except that the MARKET_TSTORE
	 * link carries no view_type query.
	 */
	public static void javaShowUpdatePage() {
		Log.w("cocos2d-x", "javaShowUpdatePage");
		if (marketCode == MARKET_AMAZON) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("amzn://apps/android?p=kr.co.angames.galaxyconflict.google.android"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=kr.co.angames.galaxyconflict.google.android"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_TSTORE) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("onestore://common/product/0000700377?"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE_JPN) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.altpluskorea.astromusume"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE_RUS) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=eu.inn.astronest"));
			Cocos2dxActivity.getContext().startActivity(intent);
		} else if (marketCode == MARKET_GOOGLE_DEU) {
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=de.astronest.galaxyconflict.google.android"));
			Cocos2dxActivity.getContext().startActivity(intent);
		}
	}

	/**
	 * One specific link on MARKET_GOOGLE_JPN is rewritten. If a certain companion package has a
	 * launch intent, a custom-scheme link is used, and otherwise a web page. Every other url opens
	 * as given. A failure to start an activity is caught and logged instead of crashing.
	 */
	public static void javaOpenUrl(String target_url) {
		Log.w("cocos2d-x", "javaOpenUrl");
		if (marketCode == MARKET_GOOGLE_JPN && "https://web.lobi.co/game/astromusume".equals(target_url)) {
			PackageManager manager = Cocos2dxActivity.getContext().getPackageManager();
			Intent launchIntent = manager.getLaunchIntentForPackage("com.kayac.nakamap");
			String url;
			if (launchIntent == null) {
				url = String.format("https://web.lobi.co/special/community-lp/%s", "astromusume");
			} else {
				url = String.format("lobi://game_community?gameId=%s", "astromusume");
			}
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if (i != null) {
					Cocos2dxActivity.getContext().startActivity(i);
				}
			} catch (Exception e) {
				Log.e("cocos2d-x", "Cannot find any proper browser.");
			}
		} else {
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(target_url));
				if (i != null) {
					Cocos2dxActivity.getContext().startActivity(i);
				}
			} catch (Exception e) {
				Log.e("cocos2d-x", "Cannot find any proper browser.");
			}
		}
	}

	public static void javaAcquireAchievement(String code) {

	}

	public static void javaC2SModuleInit() {
		Log.w("cocos2d-x", "javaC2SModuleInit");
	}

	/**
	 * Only logs which SDK market is active. No purchase state is changed here.
	 */
	public static void javaIapBuyFinish() {
		Log.w("cocos2d-x", "called BuyFinish");
		// ysdk
		if (marketCode == MARKET_YSDK) {
			Log.w("cocos2d-x", "YSDK");
		} else if (marketCode == MARKET_QSDK) {
			Log.w("cocos2d-x", "QSDK");
		}

	}

	/**
	 * Resets the order, hash and code keys that buyItem saves, with -1 marking no pending item
	 * code. inapp_uid and inapp_pname keep their last values.
	 */
	public void clearInappSign() {
		SharedPreferences prefs = getSharedPreferences("PrefName", MODE_PRIVATE);
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString("inapp_order", "");
		ed.putString("inapp_hash", "");
		ed.putInt("inapp_code", -1);
		ed.commit();
	}

	public static void javaShowUserAgreeTerms() {

	}

	public static void javaSetC2SPushOn() {

	}

	public static void javaSetC2SPushOff() {

	}

	/**
	 * Rebuilds the PendingIntent for each request code from 1 to 4 using the same component as
	 * javaRegisterPush. PendingIntent matching ignores extras, so each rebuilt intent matches the
	 * one that was registered. Both the alarm and the PendingIntent are then cancelled. Alarms
	 * registered with ids outside 1 to 4 are not touched.
	 */
	private void unRegisterPush() {

		AlarmManager mgr = (AlarmManager) Cocos2dxActivity.getContext().getSystemService(ALARM_SERVICE);
		Intent i = new Intent(Cocos2dxActivity.getContext(), CK2Notification.class);
		for (int index = 1; index < 5; index++) {
			PendingIntent sender = PendingIntent.getService(getApplicationContext(), index, i,
					PendingIntent.FLAG_UPDATE_CURRENT);
			mgr.cancel(sender);
			sender.cancel();
		}
		Log.w("cocos2d-x", "unregister push all");

	}

	/**
	 * The token is "delay/message", with the delay in milliseconds. For example, "60000/Hello"
	 * schedules the message one minute after the current elapsedRealtime. A delay of 0 or less
	 * schedules nothing. When the delay is positive, a message part must follow the slash.
	 */
	public static void javaRegisterPush(String token, int id) {
		Log.w("cocos2d-x", "----->" + token);
		StringTokenizer tokenizer = new StringTokenizer(token, "/");
		long delay = Long.parseLong(tokenizer.nextToken());
		if (delay > 0) {
			String msg = tokenizer.nextToken();
			AlarmManager mgr = (AlarmManager) Cocos2dxActivity.getContext().getSystemService(ALARM_SERVICE);
			Intent i = new Intent(Cocos2dxActivity.getContext(), CK2Notification.class);
			i.putExtra("push_msg", msg);
			i.putExtra("push_id", id);
			i.putExtra("market_code", marketCode);
			// The request code is the push id and the message travels as an extra, so registering
			// the same id again updates the earlier alarm instead of adding one, and
			// unRegisterPush's Intent matches it.
			PendingIntent pi = PendingIntent.getService(Cocos2dxActivity.getContext(), id, i,
					PendingIntent.FLAG_UPDATE_CURRENT);
			// ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device, so wall-clock changes
			// do not shift the alarm.
			mgr.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pi);
			Log.w("cocos2d-x", "set push id:" + id);
			Log.w("cocos2d-x", "set push msg:" + msg);
			Log.w("cocos2d-x", "set push delay:" + delay);
		}
	}

	/**
	 * The channel type is answered as a decimal string.
	 */
	public static String javaGetQsdkChannelType() {
		return Integer.toString(Extend.getInstance().getChannelType());
	}

	/**
	 * Builds the role and order data from the caller's strings and starts an SDK payment. The
	 * outcome comes back through the PayNotifier set in initQkNotifiers.
	 */
	public static void javaQsdkPay(String server_id, String server_name, String role_name, String role_id, String user_level, String vip_level, String balance, String goods_name, String goods_id, int count, int amount) {
		GameRoleInfo roleInfo = new GameRoleInfo();
		roleInfo.setServerID(server_id);
		roleInfo.setServerName(server_name);
		roleInfo.setGameRoleName(role_name);
		roleInfo.setGameRoleID(role_id);
		roleInfo.setGameUserLevel(user_level);
		roleInfo.setVipLevel(vip_level);
		roleInfo.setGameBalance(balance);
		roleInfo.setPartyName("");

		// 构建订单信息
		OrderInfo orderInfo = new OrderInfo();
		// A random UUID with its hyphens removed, which gives a 32-character hex order id for each
		// call.
		String order_id = UUID.randomUUID().toString().replace("-", "");
		orderInfo.setCpOrderID(order_id);
		orderInfo.setGoodsName(goods_name);
		orderInfo.setCount(count);
		orderInfo.setAmount(amount);
		orderInfo.setGoodsID(goods_id);
		// Extras are "role_id,goods_id,server_id". For example, role "r1", goods "g5" and server
		// "s2" give "r1,g5,s2".
		String ep = role_id + "," + goods_id + "," + server_id;
		orderInfo.setExtrasParams(ep);

		Log.w("cocos2d-x QSDK", "ServerID:" + server_id + "ServerName:" + server_name);
		Log.w("cocos2d-x QSDK", "GameRoleName:" + role_name + "GameRoleID:" + role_id + "GameUserLevel:" + user_level +
				"VipLevel:" + vip_level + "GameBalance:" + balance);
		Log.w("cocos2d-x QSDK", "CpOderID:" + order_id + "GoodsName:" + goods_name + "Count:" + count + "Amount:" + amount +
				"GoodsID:" + goods_id + "ExtrasParams:" + ep);

		Payment.getInstance().pay((CK2) getContext(), orderInfo, roleInfo);
	}

	public static void javaQsdkSetRoleInfo(String server_id, String server_name, String role_name, String role_id,
										   String user_level, String vip_level, String balance, String create_time,
										   String role_power, String profession_id, String profession, int create) {
		// 构建角色信息
		GameRoleInfo roleInfo = new GameRoleInfo();
		roleInfo.setServerID(server_id);
		roleInfo.setServerName(server_name);
		roleInfo.setGameRoleName(role_name);
		roleInfo.setGameRoleID(role_id);
		roleInfo.setGameUserLevel(user_level);
		roleInfo.setVipLevel(vip_level);
		roleInfo.setGameBalance(balance);
		roleInfo.setPartyName("");
		roleInfo.setRoleCreateTime(create_time);
		roleInfo.setPartyId("");
		roleInfo.setGameRoleGender("");
		roleInfo.setGameRolePower(role_power);
		roleInfo.setPartyRoleId("");
		roleInfo.setPartyRoleName("");
		roleInfo.setProfessionId(profession_id);
		roleInfo.setProfession(profession);
		roleInfo.setFriendlist("无");

		Log.w("cocos2d-x QSDK", "ServerID:" + server_id + "ServerName:" + server_name);
		Log.w("cocos2d-x QSDK", "GameRoleName:" + role_name + "GameRoleID:" + role_id + "GameUserLevel:" + user_level +
				"VipLevel:" + vip_level + "GameBalance:" + balance);
		Log.w("cocos2d-x QSDK", "CreateTime:" + create_time + "RolePower:" + role_power +
				"ProfessionID:" + profession_id + "Profession:" + profession);

		// A create value of 0 reports an existing role, and any other value reports a newly
		// created role.
		if (create == 0){
			User.getInstance().setGameRoleInfo((CK2)getContext(), roleInfo, false);
		} else {
			User.getInstance().setGameRoleInfo((CK2)getContext(), roleInfo, true);
		}
	}

	/**
	 * Posted so the SDK login starts on the handler thread. The logout and exit calls below are
	 * posted the same way.
	 */
	public static void javaQsdkLogin() {

		getCK2Handler().post(new Runnable() {
			@Override
			public void run() {
				User.getInstance().login((CK2)CK2.getContext());
			}
		});
	}

	public static void javaQsdkLogout() {
		getCK2Handler().post(new Runnable() {
			@Override
			public void run() {
				User.getInstance().logout((CK2)CK2.getContext());
			}
		});
	}

	public static void javaQsdkExit() {
		getCK2Handler().post(new Runnable() {
			@Override
			public void run() {
				Sdk.getInstance().exit((CK2)CK2.getContext());
			}
		});
	}

	/**
	 * Answers "1" when the SDK shows its own exit dialog, and "0" otherwise.
	 */
	public static String javaQsdkIsShowExitDialog() {
		return Sdk.getInstance().isSDKShowExitDialog() ? "1" : "0";
	}

	/**
	 * Builds a transaction id from the device id and the current time, adds a market suffix, signs
	 * it with macValidate, saves order, hash, code, uid and name in PrefName, and then calls Buy.
	 */
	public static void buyItem(int itemcode, String pid, int num, String hubid, String pname){

		String UDID = null;

		TelephonyManager telephonyManager = ((TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE));

		// UDID starts as null, so this lookup runs. The device id is read only when
		// READ_PHONE_STATE is granted, and "NULLERROR" stands in when no id is available.
		if (UDID == null || UDID.equals("NULLERROR")) {
			if (getContext().checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
				UDID = telephonyManager.getDeviceId();
			}
			if (UDID == null)
				UDID = "NULLERROR";
		}

		String php_shared_key = "YOUR_SHARED_KEY";
		// For example, UDID "NULLERROR" with millis 123456 gives "NULLERROR123456", and on
		// MARKET_GOOGLE pTid becomes "NULLERROR123456_G".
		String _unique_tid = UDID + String.valueOf(System.currentTimeMillis());
		String orderKey = _unique_tid + getContext().getPackageName();
		Log.w("cocos2d-x", "buyItem unique tid : " + _unique_tid);

		if (marketCode == CK2.MARKET_AMAZON) {
			pTid = _unique_tid + "_A";
		} else if (marketCode == CK2.MARKET_GOOGLE) {
			pTid = _unique_tid + "_G";
		}

		// This second chain covers the markets the first one does not. A market in neither chain,
		// such as MARKET_QSDK, leaves pTid at its previous value.
		if (marketCode == CK2.MARKET_TSTORE)
			pTid = _unique_tid + "_T";
		else if (marketCode == CK2.MARKET_GOOGLE_JPN)
			pTid = _unique_tid + "_GJ";
		else if (marketCode == CK2.MARKET_GOOGLE_RUS)
			pTid = _unique_tid + "_GR";
		else if (marketCode == CK2.MARKET_GOOGLE_DEU)
			pTid = _unique_tid + "_GD";

		// The signature covers pTid only, including its suffix, and uses the shared key above.
		hash_key = macValidate(php_shared_key, pTid);
		code = itemcode;

		Log.w("cocos2d-x", "call buyItem");
		Log.w("cocos2d-x", "pid=" + pid);
		Log.w("cocos2d-x", "num=" + num);
		Log.w("cocos2d-x", "hubid=" + hubid);
		Log.w("cocos2d-x", "orderKey=" + orderKey);
		Log.w("cocos2d-x", "pname=" + pname);

		// The purchase details are committed before Buy runs, so they are already on disk when the
		// purchase flow starts. clearInappSign resets them.
		SharedPreferences prefs = ((CK2) getContext()).getSharedPreferences("PrefName", MODE_PRIVATE);
		Log.w("cocos2d-x", "save inapp info");
		SharedPreferences.Editor ed = prefs.edit();
		ed.putString("inapp_order", pTid);
		ed.putString("inapp_hash", hash_key);
		ed.putInt("inapp_code", code);
		ed.putString("inapp_uid", hubid);
		ed.putString("inapp_pname", pname);
		ed.commit();

		((CK2) getContext()).Buy(pid, hubid, pname);
	}

	public void Buy(String id_item, String uid, String pname) {

	}

	/**
	 * Computes HMAC-MD5 over the data bytes, keyed with the shared key bytes (both in the platform
	 * default charset). The result is Base64-encoded and then URL-encoded, so the value can be
	 * placed in a query string.
	 */
	public static String macValidate(String sharedKey, String data) {
		byte[] result_key = null;
		try {
			SecretKeySpec signingKey = new SecretKeySpec(sharedKey.getBytes(), "HmacMD5");
			Log.w("cocos2d-x", "macValidate data :" + data);
			Mac macKey = Mac.getInstance("HmacMD5");
			macKey.init(signingKey);

			macKey.update(data.getBytes());
			result_key = macKey.doFinal();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Flag 0 is Base64.DEFAULT, which ends the text with a line break. URL-encoding then turns
		// '+', '/', '=' and that line break into %2B, %2F, %3D and %0A.
		String b_encode = Base64.encodeToString(result_key, 0);
		String _url = null;
		try {
			_url = URLEncoder.encode(b_encode, "UTF-8");
		} catch (Exception e) {
		}

		return _url;
	}

	/**
	 * Launches the video activity for a result with VIDEO_ACTIVITY (77). onActivityResult uses
	 * that code to tell native code the video has been removed.
	 */
	public static void javaPlayVideo(String msg) {
		System.out.println("Play Video");

		Intent i = new Intent();
		i.setClass(Cocos2dxActivity.getContext(), Cocos2dxVideo.class);

		((Activity) Cocos2dxActivity.getContext()).startActivityForResult(i, VIDEO_ACTIVITY);
	}

	public static void javaRemoveVideoForce(String msg) {
		System.out.println("Remove Video");
	}

	public static void javaLeaderboardScoreUpdate(int score) {
	}

	/**
	 * Reports the Facebook module as initialized by setting state FACEBOOK_STATE_INIT_DONE (10),
	 * then runs the pending native callback. No SDK call is made.
	 */
	public static void javaFacebookInit() {
		Log.w("cocos2d-x", "javaFacebookInit");
		nativeModuleSetState(FACEBOOK_STATE_INIT_DONE);
		nativeModuleRunFuncCallback();
	}

	public static void javaFacebookLogin() {
	}

	public static void javaFacebookLogout() {
	}

	public static void javaFacebookGetUserInfo() {
	}

	public static void javaFacebookGetFriendInfo() {
	}

	public static void javaShowLeaderBoard() {
	}

	public static void javaShowAchievements() {
	}

	public static void javaGoogleLogout() {
	}

	public static void javaAmazonLogin() {
	}

	public static void javaAmazonLogout() {
	}

	public static void javaGoogleLogin(String option){
	}

	public void permissionCheck() {
	}

	public static void connectedNextSeq() {
	}

	/**
	 * Despite its name, it only writes the tip to the log under the cocos2d-x tag. No toast is
	 * shown.
	 */
	public void showToastTips(String tips) {
		Log.w("cocos2d-x",tips);
	}

	/**
	 * The native methods below are bound from the "game" library that the static block loads.
	 */
	private native String nativeGetTerm(String termKey);

	private native String nativeBackEnable();

	private native String nativeInitPush();

	private native String nativeRequestBuyItem(String hash_key, String pid, int code, String uid, String pname, int num);

	private native String nativeRequestBuyItemTStore(int code, String subscriptionId, String pname);

	private native String nativeRequestBuyItemAmazon(int code, String userId, String receipt);

	private native String nativeRequestBuyItemQsdk(String sdkOrderID,String cpOrderID,String extrasParams);

	private native int nativeOnRemoveVideo();

	private native String nativeSetWebNoticeDateAndHide();

	private native String nativeShowInAppError();

	private native String nativePlayBGM();

	public static native void nativeModuleSetState(int state);

	public static native int nativeModuleGetState();

	public static native void nativeModuleSetLocalUserInfo(String uid, String th_uid, String uname, String sname, String erace);

	public static native void nativeModuleSetQsdkLoginInfo(String uid, String uname, String token);

	public static native void nativeModuleRunFuncCallback();

	public static native void nativeModuleRunFailFuncCallback();

	public static native void nativeModuleSetAmazonLoginInfo(String uid, String uname, String token);

	public static native void nativeModuleSetGoogleLoginInfo(String uid, String uname, String token);

	public static native void nativeModuleSetToken(String token, String gameKey);

	public static native void nativeModuleSetFriendInfo(String fb_id, String fb_name);

	public static native void nativeModuleTerminate();

	public static native void nativeModuleGoTitle(int msg);

	public static native void nativeGoogleLogout();

	public static native void nativeGoogleLoginInfo(String userId, String userName, String idtoken, String authToken, String serverAuthFlag);

	public static native void setYsdkActivity(Activity activity);

	static {
		// Runs when the class initializes, before any native method can be called.
		System.loadLibrary("game");
	}

	private static String userName;
	private static int userLevel;
	private static int userServerIndex;
	private static int userRace;
	private static String signature = null;
	private static String receipt = null;
	/**
	 * pTid, code and hash_key are written by buyItem and mirrored in PrefName as inapp_order,
	 * inapp_code and inapp_hash.
	 */
	private static String pTid = null;
	private static int code = 0;
	private static String hash_key = null;
	private static String userEmpireId = "0";

	/**
	 * The values are not contiguous (1, 2, then 10 to 15). They leave the Java side as the string
	 * from javaGetMarketType and as the market_code extra on push intents, so renumbering them
	 * changes what both receivers see.
	 */
	public static final int MARKET_GOOGLE = 1;
	public static final int MARKET_TSTORE = 2;
	public static final int MARKET_AMAZON = 13;
	public static final int MARKET_GOOGLE_JPN = 10;
	public static final int MARKET_GOOGLE_RUS = 11;
	public static final int MARKET_GOOGLE_DEU = 12;
	public static final int MARKET_YSDK = 14;
	public static final int MARKET_QSDK = 15;

	private static final int GOOGLE_RESOLUTION_RC = 1;
	public static final int GOOGLE_LEADERBOARD_RC = 9001;
	public static final int GOOGLE_ACHIEVEMENT_RC = 9002;
	public static final int FACEBOOK_STATE_ENTRY = 0;
	public static final int FACEBOOK_STATE_INIT_URL = 14;
	public static final int FACEBOOK_STATE_INIT_DONE = 10;
	public static final int FACEBOOK_STATE_GUEST_LOGIN_DONE = 20;
	public static final int FACEBOOK_STATE_USER_LOGIN_DONE = 30;
	public static final int FACEBOOK_STATE_USER_SEND_SUCCESS = 31;
	public static final int FACEBOOK_STATE_USER_SEND_FAILED = 32;

	/**
	 * The shared request code that links javaPlayVideo to the branch in onActivityResult.
	 */
	private static final int VIDEO_ACTIVITY = 77;

	/**
	 * Stays MARKET_GOOGLE unless onCreate finds a recognized marketType.
	 */
	private static int marketCode = MARKET_GOOGLE;

	public static final String GOOGLE_LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";

	private static Context mApplicationContext = null;

	private static boolean marketTestMode = false;

	/**
	 * True between onPause and onResume. onConfigurationChanged reads it to decide whether to
	 * resume the GL surface.
	 */
	private boolean mIsPaused = false;
	private String error;
	/**
	 * Non-null only while the unlock receiver is registered.
	 */
	ScreenUnlockReceiver scrUnlockReceiver = null;

	/**
	 * Registered in onPause for ACTION_USER_PRESENT. On the first unlock it restarts the music,
	 * unregisters itself and clears the field.
	 */
	private class ScreenUnlockReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
				// The null check stops a second delivery from acting once the field has been
				// cleared.
				if (scrUnlockReceiver != null) {
					myResume();

					CK2.this.unregisterReceiver(scrUnlockReceiver);
					scrUnlockReceiver = null;

				}
			}
		}
	}

}
