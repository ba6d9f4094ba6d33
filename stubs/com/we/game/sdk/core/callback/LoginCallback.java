// Stand-in for the game SDK core: hears a channel's login and logout.
package com.we.game.sdk.core.callback;

public interface LoginCallback {
	void onLogin(int code, String data);

	void onLogout();
}
