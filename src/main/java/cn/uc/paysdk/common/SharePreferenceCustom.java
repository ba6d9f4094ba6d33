/*
 * Wraps one private SharedPreferences file, uc_paysdk, with a string getter and setter.
 */
package cn.uc.paysdk.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the pay SDK's one preferences file.
 */
public class SharePreferenceCustom {
	private static final String FILE = "uc_paysdk";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
	}

	public static String getUserdata(Context context, String key) {
		// A key that was never saved reads as the empty string, never null.
		return prefs(context).getString(key, "");
	}

	public static void saveUserdata(Context context, String key, String value) {
		// apply makes the value visible to reads at once but writes it to disk in the background.
		prefs(context).edit().putString(key, value).apply();
	}
}
