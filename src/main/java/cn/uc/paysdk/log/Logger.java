/*
 * Writes trace lines and module success or failure marks to the Android log. The tag is shell_logs
 * until init replaces it.
 */
package cn.uc.paysdk.log;

import android.util.Log;

/**
 * Records the SDK's trace and success or failure marks in the log named by init.
 */
public class Logger {
	private static String sName = "shell_logs";

	public static void init(String name) {
		// sName is static, so init changes the tag for every later call from any class.
		sName = name;
	}

	public static void trace(String tag, String className, String method, String message, boolean upload,
			String extra) {
		// The trace line puts tag, class.method, message and extra together in that order on one
		// line.
		Log.i(sName, tag + " " + className + "." + method + ": " + message + " " + extra);
	}

	public static void markSuccess(String module, String gameId) {
		Log.i(sName, module + " success, game_id=" + gameId);
	}

	public static void markFail(String module, String reason, String gameId) {
		Log.w(sName, module + " fail: " + reason + ", game_id=" + gameId);
	}
}
