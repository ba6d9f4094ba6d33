// Stand-in for the game SDK core: hears a channel's exit.
package com.we.game.sdk.core.callback;

public interface ExitCallback {
	void onExit(int code);
}
