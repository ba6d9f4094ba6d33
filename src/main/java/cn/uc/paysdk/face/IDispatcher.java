/*
 * Declares a plug-in's single entry point: a command with its Bundle parameters and activity.
 * invoke returns nothing, so any result reaches the caller only through the listener.
 */
package cn.uc.paysdk.face;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.commons.SDKCallbackListener;

/**
 * Runs one command of a pay plug-in. The answer, if any, goes to the listener.
 */
public interface IDispatcher {
	void invoke(Commands command, Bundle params, Activity activity, SDKCallbackListener listener);
}
