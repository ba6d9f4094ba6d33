/*
 * Drives the channel plug-in the way the game SDK core would, printing what happens at each step.
 * The steps are the four AliApplication proxy hooks, building AliUser, login and logout for an
 * unbound and then a bound user, submitUserInfo, and exitGame. The last step calls exitGame again
 * after the activity's onDestroy. printChannelLog prints the AliSDK log entries and then clears
 * them, so each printed block shows only its own lines. The exit counter shows whether the second
 * exitGame answered at all.
 */
package com.we.game.sdk.alisdk;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import cn.gundam.sdk.shell.open.ParamInfo;
import cn.uc.gamesdk.UCGameSdk;

import com.we.game.sdk.core.WeGameSdk;
import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.core.plugin.WeUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The game SDK core driving the channel plug-in: mvn -q test -Dtest=ChannelExample */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {

	static final LoginCallback LOGIN = new LoginCallback() {
		@Override
		public void onLogin(int code, String data) {
			System.out.println("  onLogin(" + code + ", " + data + ")");
		}

		@Override
		public void onLogout() {
			System.out.println("  onLogout()");
		}
	};

	/**
	 * The counter is static so the lambda can increment it; its value is compared before and after
	 * the final exitGame.
	 */
	static int exits = 0;
	static final ExitCallback EXIT = code -> {
		exits++;
		System.out.println("  onExit(" + code + ")");
	};

	static void printChannelLog() {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AliSDK")) {
			System.out.println("  log: " + item.msg);
		}
		ShadowLog.clear();
	}

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		AliApplication hooks = new AliApplication();
		hooks.onProxyAttachBaseContext(app);
		hooks.onProxyCreate(app);
		hooks.onProxyConfigurationChanged(app.getResources().getConfiguration());
		hooks.onProxyTerminate();
		System.out.println("AliApplication: four hooks called");

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Drops the log lines from the hooks and the activity setup, so the next print shows only
		// what building AliUser logs.
		ShadowLog.clear();
		System.out.println("new AliUser(activity)");
		AliUser user = new AliUser(activity);
		// Reads back the game parameters that building AliUser sent to the platform SDK.
		// ChannelTest expects game id 1234567 and an orientation that follows the activity's
		// configuration.
		ParamInfo info = UCGameSdk.defaultSdk().getGameParams();
		System.out.println("  platform SDK got game id " + info.getGameId() + ", " + info.getOrientation()
				+ " (activity orientation " + (activity.getResources().getConfiguration().orientation
						== Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait") + ")");
		printChannelLog();

		// The unbound user comes first; ChannelTest shows that only an unbound user gets onLogin
		// and onLogout answers.
		for (boolean bound : new boolean[] { false, true }) {
			WeUser.getInstance().setBinded(bound);
			System.out.println("login, " + (bound ? "bound" : "unbound") + " user");
			user.login(LOGIN);
			System.out.println("logout, " + (bound ? "bound" : "unbound") + " user");
			user.logout();
		}
		printChannelLog();

		System.out.println("submitUserInfo({\"role\":\"knight\",\"level\":7})");
		user.submitUserInfo(new JSONObject().put("role", "knight").put("level", 7));
		printChannelLog();

		System.out.println("exitGame");
		user.exitGame(EXIT);
		printChannelLog();

		System.out.println("activity destroyed (IActivityListener.onDestroy)");
		// After onDestroy, ChannelTest expects exitGame to give no answer, so the difference
		// printed below should be 0.
		WeGameSdk.getInstance().getActivityCallback().onDestroy();
		System.out.println("exitGame again");
		int before = exits;
		user.exitGame(EXIT);
		System.out.println("  exit answers after destroy: " + (exits - before));
	}
}
