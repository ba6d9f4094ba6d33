/*
 * Wraps one result string, and toString returns that string unchanged, which is what PayLog
 * prints.
 */
package cn.uc.paysdk.face.commons;

/**
 * The data that a successful command hands back.
 */
public class Response {
	private final String data;

	public Response(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return data;
	}
}
