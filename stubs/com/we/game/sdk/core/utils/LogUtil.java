// Stand-in for the game SDK core's log.
package com.we.game.sdk.core.utils;

import android.util.Log;

public class LogUtil {
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
