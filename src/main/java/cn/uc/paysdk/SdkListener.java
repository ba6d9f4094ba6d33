/*
 * Keeps one shared instance that remembers the activity last passed to init; each call replaces
 * the one before.
 */
package cn.uc.paysdk;

import android.app.Activity;

/**
 * Holds the activity that the pay plug-ins were started with.
 */
public class SdkListener {
	private static final SdkListener sInstance = new SdkListener();
	private Activity activity;

	public static SdkListener getSdkListener() {
		return sInstance;
	}

	public void init(Activity activity) {
		this.activity = activity;
	}
}
