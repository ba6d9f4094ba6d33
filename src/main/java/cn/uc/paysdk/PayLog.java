/*
 * Writes one log line per step of a pay call under the PayLog tag. Start, open success and pay
 * success are info lines; the two failures are warnings.
 */
package cn.uc.paysdk;

import android.util.Log;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKError;

/**
 * Records the steps of a pay call.
 */
public class PayLog {
	private static final String TAG = "PayLog";

	public static void start() {
		Log.i(TAG, "pay start");
	}

	public static void openSuc() {
		Log.i(TAG, "pay open success");
	}

	public static void openFail(int code, String message) {
		Log.w(TAG, "pay open fail " + code + ": " + message);
	}

	public static void paySuc(Response response) {
		Log.i(TAG, "pay success: " + response);
	}

	public static void payFail(SDKError error) {
		// A null error is logged as the word null and does not throw, because the code and message
		// are read only when error is set.
		Log.w(TAG, "pay fail: " + (error == null ? null : error.getCode() + " " + error.getMessage()));
	}
}
