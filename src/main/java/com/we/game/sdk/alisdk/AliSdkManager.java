/*
 * Holds the Ali channel's shared state: the activity and the login and exit callbacks that AliUser
 * stores, plus an event receiver AliUser registers with the UC SDK to log init and exit results.
 */
package com.we.game.sdk.alisdk;

import android.app.Activity;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;

import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.core.utils.LogUtil;

public class AliSdkManager {
	private static AliSdkManager instance = null;
	LoginCallback loginCallback;
	ExitCallback exitCallback;
	Activity activity;
	SDKEventReceiver eventReceiver = new SDKEventReceiver() {
		@Subscribe(event = 1)
		private void onInitSucc() {
			LogUtil.d("AliSDK", "on init success");
		}

		@Subscribe(event = 2)
		private void onInitFailed(String data) {
			LogUtil.d("AliSDK", "on init failed");
		}

		@Subscribe(event = 15)
		private void onExitSucc() {
			LogUtil.d("AliSDK", "on exit success");
			// AliUser.exitGame stores exitCallback before asking the SDK to exit; a cancelled exit
			// only logs and calls no callback.
			exitCallback.onExit(0);
		}

		@Subscribe(event = 16)
		private void onExitCanceled() {
			LogUtil.d("AliSDK", "on exit cancel");
		}

	};

	private AliSdkManager() {
	}

	/**
	 * Creates the instance lazily on the first call and returns that same object afterwards.
	 */
	public static AliSdkManager getInstance() {
		if (instance == null) {
			synchronized (AliSdkManager.class) {
				instance = new AliSdkManager();
			}
		}
		return instance;
	}

	public static void submitUserInfo() {
		LogUtil.d("AliSDK", "submit user info");
	}
}
