// Stand-in for the game SDK core: whether the current user is bound, as the host sets it.
package com.we.game.sdk.core.plugin;

public class WeUser {
	private static final WeUser sInstance = new WeUser();
	private boolean binded;

	public static WeUser getInstance() {
		return sInstance;
	}

	public boolean getBinded() {
		return binded;
	}

	public void setBinded(boolean binded) {
		this.binded = binded;
	}
}
