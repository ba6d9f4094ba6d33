// Stand-in for the channel platform SDK: the game's screen orientation.
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
	PORTRAIT, LANDSCAPE
}
