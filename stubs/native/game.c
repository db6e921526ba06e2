/*
 * Stand-in for the game's native library, libgame.so (stubs/, not the game): each native method
 * that CK2 calls reports its call and arguments through android.util.Log under the tag "game",
 * e.g. "nativeModuleGoTitle(1)". nativeSetWebNoticeDateAndHide also hides the web notice.
 */
#include <jni.h>
#include <stdio.h>

#define CK2_METHOD(name) Java_com_velbera_ylbj_yifeng_CK2_##name

static void report(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

/* Reports "call(a,b,c)" for three string arguments. */
static void reportStrings(JNIEnv *env, const char *call, jstring a, jstring b, jstring c)
{
	jstring args[3] = { a, b, c };
	const char *text[3] = { "", "", "" };
	char line[4096];
	for (int n = 0; n < 3; n++)
		if (args[n] != NULL)
			text[n] = (*env)->GetStringUTFChars(env, args[n], NULL);
	snprintf(line, sizeof line, "%s(%s,%s,%s)", call, text[0], text[1], text[2]);
	for (int n = 0; n < 3; n++)
		if (args[n] != NULL)
			(*env)->ReleaseStringUTFChars(env, args[n], text[n]);
	report(env, line);
}

static void reportInt(JNIEnv *env, const char *call, jint value)
{
	char line[256];
	snprintf(line, sizeof line, "%s(%d)", call, (int) value);
	report(env, line);
}

JNIEXPORT jstring JNICALL CK2_METHOD(nativePlayBGM)(JNIEnv *env, jobject ck2)
{
	report(env, "nativePlayBGM()");
	return NULL;
}

JNIEXPORT jstring JNICALL CK2_METHOD(nativeInitPush)(JNIEnv *env, jobject ck2)
{
	report(env, "nativeInitPush()");
	return NULL;
}

JNIEXPORT jint JNICALL CK2_METHOD(nativeOnRemoveVideo)(JNIEnv *env, jobject ck2)
{
	report(env, "nativeOnRemoveVideo()");
	return 0;
}

JNIEXPORT jstring JNICALL CK2_METHOD(nativeSetWebNoticeDateAndHide)(JNIEnv *env, jobject ck2)
{
	report(env, "nativeSetWebNoticeDateAndHide()");
	jclass cls = (*env)->GetObjectClass(env, ck2);
	(*env)->CallStaticVoidMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "javaHideWebNotice", "()V"));
	return NULL;
}

JNIEXPORT jstring JNICALL CK2_METHOD(nativeRequestBuyItemQsdk)(JNIEnv *env, jobject ck2, jstring sdkOrderID,
		jstring cpOrderID, jstring extrasParams)
{
	reportStrings(env, "nativeRequestBuyItemQsdk", sdkOrderID, cpOrderID, extrasParams);
	return NULL;
}

JNIEXPORT void JNICALL CK2_METHOD(nativeModuleSetState)(JNIEnv *env, jclass ck2, jint state)
{
	reportInt(env, "nativeModuleSetState", state);
}

JNIEXPORT void JNICALL CK2_METHOD(nativeModuleSetQsdkLoginInfo)(JNIEnv *env, jclass ck2, jstring uid, jstring uname,
		jstring token)
{
	reportStrings(env, "nativeModuleSetQsdkLoginInfo", uid, uname, token);
}

JNIEXPORT void JNICALL CK2_METHOD(nativeModuleRunFuncCallback)(JNIEnv *env, jclass ck2)
{
	report(env, "nativeModuleRunFuncCallback()");
}

JNIEXPORT void JNICALL CK2_METHOD(nativeModuleGoTitle)(JNIEnv *env, jclass ck2, jint msg)
{
	reportInt(env, "nativeModuleGoTitle", msg);
}

JNIEXPORT void JNICALL CK2_METHOD(nativeModuleTerminate)(JNIEnv *env, jclass ck2)
{
	report(env, "nativeModuleTerminate()");
}
