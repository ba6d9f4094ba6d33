/*
 * Adds an integer code to an exception message, so that PayLog and the test listeners can report
 * both values together.
 */
package cn.uc.paysdk.face.commons;

/**
 * An error of the pay SDK: a message and a code. An error made without a code has code 0.
 */
public class SDKError extends Exception {
	private final int code;

	public SDKError(String message) {
		this(message, 0);
	}

	public SDKError(String message, int code) {
		super(message);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
