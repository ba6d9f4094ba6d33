/*
 * Writes one Android log line per init step under the InitLog tag: info for start and success, a
 * warning for failure. Each line ends with the version string the caller passes in.
 */
package cn.uc.paysdk;

import android.util.Log;

/**
 * Records the steps of initSDK, each with the stored SDK version.
 */
public class InitLog {
	private static final String TAG = "InitLog";

	public static void start(String version) {
		Log.i(TAG, "init start, sdk_version=" + version);
	}

	public static void suc(String version) {
		Log.i(TAG, "init success, sdk_version=" + version);
	}

	public static void fail(String version, int code, String message) {
		Log.w(TAG, "init fail " + code + ": " + message + ", sdk_version=" + version);
	}
}
