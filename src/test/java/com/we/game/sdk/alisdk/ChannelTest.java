/*
 * Checks AliUser against the platform SDK: the init parameters, login and logout by binding state,
 * logging of user info, and exit after destroy. got collects login, logout and exit answers as
 * strings, so one assertion checks both order and count. setUp builds a fresh activity and AliUser
 * for each test; the init checks read what that construction sent.
 */
package com.we.game.sdk.alisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.uc.gamesdk.UCGameSdk;

import com.we.game.sdk.core.WeGameSdk;
import com.we.game.sdk.core.callback.LoginCallback;
import com.we.game.sdk.core.plugin.WeUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {
	private final List<String> got = new ArrayList<>();
	private final LoginCallback login = new LoginCallback() {
		@Override
		public void onLogin(int code, String data) {
			got.add("login " + code + " " + data);
		}

		@Override
		public void onLogout() {
			got.add("logout");
		}
	};
	private AliUser user;

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		user = new AliUser(activity);
	}

	private boolean logged(String message) {
		// The message must equal an AliSDK log entry's message exactly.
		return ShadowLog.getLogsForTag("AliSDK").stream().anyMatch(entry -> entry.msg.equals(message));
	}

	@Test
	public void initSendsGameIdAndOrientationToPlatform() {
		ParamInfo info = UCGameSdk.defaultSdk().getGameParams();
		// The default configuration is portrait, so PORTRAIT is expected alongside game id
		// 1234567.
		assertEquals(1234567, info.getGameId());
		assertEquals(UCOrientation.PORTRAIT, info.getOrientation());
		assertTrue(logged("on init success"));
	}

	@Test
	@Config(qualifiers = "land")
	public void initSendsLandscape() {
		assertEquals(UCOrientation.LANDSCAPE, UCGameSdk.defaultSdk().getGameParams().getOrientation());
	}

	@Test
	public void loginAndLogoutAnswerUnboundUserOnly() {
		WeUser.getInstance().setBinded(false);
		user.login(login);
		user.logout();
		WeUser.getInstance().setBinded(true);
		user.login(login);
		user.logout();
		// Only the unbound pair answers: login gives code 0 with null data, and the bound calls
		// add nothing.
		assertEquals("[login 0 null, logout]", got.toString());
	}

	@Test
	public void submitUserInfoIsLogged() throws Exception {
		user.submitUserInfo(new JSONObject().put("level", 3));
		assertTrue(logged("submit user info"));
	}

	@Test
	public void exitGameAnswersUntilActivityDestroyed() {
		user.exitGame(code -> got.add("exit " + code));
		// The first exitGame answers with code 0.
		assertEquals("[exit 0]", got.toString());

		WeGameSdk.getInstance().getActivityCallback().onDestroy();
		user.exitGame(code -> got.add("exit " + code));
		// After onDestroy, the second exitGame adds nothing, so got still holds one entry.
		assertEquals("[exit 0]", got.toString());
	}
}
