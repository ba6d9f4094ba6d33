// Stand-in for the game SDK core that loads the channel plug-in: it holds the plug-in's activity callback for the host.
package com.we.game.sdk.core;

import com.we.game.sdk.core.iinterface.IActivityListener;

public class WeGameSdk {
	private static final WeGameSdk sInstance = new WeGameSdk();
	private IActivityListener activityCallback;

	public static WeGameSdk getInstance() {
		return sInstance;
	}

	public void setActivityCallback(IActivityListener callback) {
		activityCallback = callback;
	}

	public IActivityListener getActivityCallback() {
		return activityCallback;
	}
}
