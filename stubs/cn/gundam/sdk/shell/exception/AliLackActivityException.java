// Stand-in for the channel platform SDK: thrown when a call gets no activity.
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
	public AliLackActivityException() {
		super("activity is null");
	}
}
