/*
 * Connects the game's user interface to the UC game SDK. The constructor must run first: it stores
 * the activity in the shared AliSdkManager, registers the manager's event receiver, and starts SDK
 * initialisation on the UI thread. Later login, logout and exit calls read and update that manager
 * state. A successful exit reaches the game through the event receiver, not through this class.
 */
package com.we.game.sdk.alisdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.gundam.sdk.shell.param.SDKParams;
import cn.uc.gamesdk.UCGameSdk;

import com.we.game.sdk.core.WeGameSdk;
import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.core.iinterface.IActivityListener;
import com.we.game.sdk.core.iinterface.IUserListener;
import com.we.game.sdk.core.plugin.WeUser;
import com.we.game.sdk.core.utils.LogUtil;

import org.json.JSONObject;

public class AliUser implements IUserListener {
	/**
	 * Registration is undone in the activity's onDestroy hook, so events stop arriving once the
	 * host activity is destroyed.
	 */
	public AliUser(Activity activity) {
		AliSdkManager manager = AliSdkManager.getInstance();
		LogUtil.d("AliSDK", "init sdk");
		manager.activity = activity;
		UCGameSdk.defaultSdk().registerSDKEventReceiver(manager.eventReceiver);

		// 初始化
		WeGameSdk.getInstance().setActivityCallback(new IActivityListener() {
			@Override
			public final void onDestroy() {
				UCGameSdk.defaultSdk().unregisterSDKEventReceiver(manager.eventReceiver);
			}

			@Override
			public final void onActivityResult(int requestCode, int resultCode, Intent data) {
			}

			@Override
			public final void onNewIntent(Intent intent) {
			}

			@Override
			public final void onPause() {
			}

			@Override
			public final void onRestart() {
			}

			@Override
			public final void onResume() {
			}

			@Override
			public final void onStart() {
			}

			@Override
			public final void onStop() {
			}
		});
		activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				ParamInfo gameParamInfo = new ParamInfo();
				// The game id is looked up by resource name at runtime and parsed as a decimal
				// integer.
				int resId = manager.activity.getResources().getIdentifier("game_id", "string",
						manager.activity.getPackageName());
				gameParamInfo.setGameId(
						Integer.parseInt(manager.activity.getResources().getString(resId))); // 游戏Id
				// Portrait is the default, so any configuration other than landscape, including an
				// undefined one, initialises the SDK in portrait.
				UCOrientation orientation = UCOrientation.PORTRAIT;
				if (manager.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
					orientation = UCOrientation.LANDSCAPE;
				} else if (manager.activity.getResources().getConfiguration()
						.orientation == Configuration.ORIENTATION_PORTRAIT) {
					orientation = UCOrientation.PORTRAIT;
				}
				gameParamInfo.setOrientation(orientation); // 游戏是否横屏的配置

				SDKParams params = new SDKParams();
				params.put("gameParams", gameParamInfo);

				// Only initSdk is guarded; failures are printed and initialisation is not retried.
				try {
					UCGameSdk.defaultSdk().initSdk(manager.activity, params);
				} catch (AliLackActivityException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void login(LoginCallback callback) {
		AliSdkManager manager = AliSdkManager.getInstance();
		LogUtil.d("AliSDK", "login");
		manager.loginCallback = callback;
		// For an unbound user, login reports success at once with code 0 and no data; for a bound
		// user, this method calls no callback.
		if (WeUser.getInstance().getBinded() == false)
			manager.loginCallback.onLogin(0, null);
	}

	@Override
	public void logout() {
		AliSdkManager manager = AliSdkManager.getInstance();
		LogUtil.d("AliSDK", "logout");
		// Before any login there is no loginCallback to tell.
		if (WeUser.getInstance().getBinded() == false && manager.loginCallback != null)
			manager.loginCallback.onLogout();
	}

	@Override
	public void submitUserInfo(JSONObject extInfo) {
		// The extInfo payload is not forwarded; the call only logs.
		AliSdkManager.getInstance().submitUserInfo();
	}

	@Override
	public void exitGame(ExitCallback exitCallback) {
		AliSdkManager manager = AliSdkManager.getInstance();
		// Stored before the exit request so the manager's exit-success handler has a callback to
		// report 0 to.
		manager.exitCallback = exitCallback;
		// Relies on manager.activity having been set by the constructor.
		manager.activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				try {
					LogUtil.d("AliSDK", "exit game");
					// Passing null gives the SDK no extra exit parameters; SDK exceptions are
					// swallowed, so a failed exit notifies nobody.
					UCGameSdk.defaultSdk().exit(manager.activity, null);

				} catch (AliNotInitException e) {
				} catch (AliLackActivityException e) {
				}
			}
		});
	}

}
