/*
 * Wraps Android logging. Warnings and errors are always written, with their numeric code in front.
 * info reads CommonVars.debugMode on every call, so changing the flag takes effect at once.
 */
package cn.uc.paysdk.support;

import android.util.Log;

import cn.uc.paysdk.common.CommonVars;

/**
 * The pay SDK's log. Info entries are written only in debug mode.
 */
public class SdkLog {
	public static void info(String tag, String message) {
		if (CommonVars.debugMode) {
			Log.i(tag, message);
		}
	}

	public static void warn(String tag, int code, String message) {
		Log.w(tag, code + " " + message);
	}

	public static void error(String tag, int code, String message) {
		Log.e(tag, code + " " + message);
	}
}
