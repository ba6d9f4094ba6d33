// Stand-in for the channel platform SDK: thrown when a call comes before a successful init.
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
	public AliNotInitException() {
		super("sdk is not initialized");
	}
}
