// Stand-in for the game SDK core: the user part that a channel plug-in provides.
package com.we.game.sdk.core.iinterface;

import com.we.game.sdk.core.callback.ExitCallback;
import com.we.game.sdk.core.callback.LoginCallback;

import org.json.JSONObject;

public interface IUserListener {
	void login(LoginCallback callback);

	void logout();

	void submitUserInfo(JSONObject extInfo);

	void exitGame(ExitCallback exitCallback);
}
