/*
 * Remembers the activity of the current pay call and copies the fields of JSON pay info into an
 * Intent as string extras.
 */
package cn.uc.paysdk.support;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The environment that the pay calls run in.
 */
public class SdkEnv {
	/**
	 * The field is static, so each attach replaces the activity for every caller.
	 */
	private static Activity sActivity;

	public static void attach(Activity activity) {
		sActivity = activity;
	}

	/**
	 * Puts each field of the JSON pay info into the intent's extras. Pay info that is no JSON
	 * object adds nothing; initVars reports it.
	 */
	public static void applyPayInfo(String payInfo, Intent intent) {
		try {
			JSONObject json = new JSONObject(payInfo);
			Iterator<String> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// getString turns non-string values into text; for example, {"level":7} adds the
				// extra level with the value "7".
				intent.putExtra(key, json.getString(key));
			}
		} catch (JSONException e) {
			SdkLog.warn("SdkEnv", 4096, "PayInfo is not a JSON object: " + e.getMessage());
		}
	}
}
