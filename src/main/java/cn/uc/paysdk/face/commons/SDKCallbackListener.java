/*
 * Receives the outcome of an SDK command: a code and a Response on success, or an SDKError.
 */
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int code, Response response);

	void onErrorResponse(SDKError error);
}
