/*
 * Holds the pay SDK's mutable static settings, which every class reads and writes: game id, debug
 * flag and the last pay context. initVars fills GAME_ID from a bundle and checks its pay_info.
 */
package cn.uc.paysdk.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import cn.uc.paysdk.face.commons.SDKError;

/**
 * The pay SDK's shared settings.
 */
public class CommonVars {
	public static String GAME_ID;
	/** The preference key of the stored SDK version. */
	public static final String SDK_VERSION = "sdk_version";
	public static boolean debugMode = false;
	/** The activity of the last pay call; exitSDK does nothing while it is null. */
	public static Context context;

	/**
	 * Takes the game id from the bundle, and checks that pay_info, when present, is a JSON object.
	 * Returns the error when the bundle can't be used, else null.
	 */
	public static SDKError initVars(Context ctx, Bundle bundle) {
		String gameId = bundle.getString("game_id");
		// A missing or empty game_id keeps the earlier GAME_ID, so a bundle without one does not
		// wipe it.
		if (!TextUtils.isEmpty(gameId)) {
			GAME_ID = gameId;
		}
		String payInfo = bundle.getString("pay_info");
		if (payInfo != null) {
			try {
				// The parsed object is thrown away because parsing only checks the format; for
				// example, "not json" returns an error with code 4096.
				new JSONObject(payInfo);
			} catch (JSONException e) {
				return new SDKError("PayInfo数据格式错误:" + e.getMessage(), 4096);
			}
		}
		return null;
	}
}
