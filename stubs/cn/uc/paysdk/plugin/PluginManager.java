// Stand-in for the pay plug-ins (a billing service) and their loader: one dispatcher serves the five
// commands. Pay and JsPay answer unpaid unless a test's own call to setPaid says otherwise.
package cn.uc.paysdk.plugin;

import android.app.Activity;
import android.os.Bundle;

import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.IDispatcher;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class PluginManager {
	private static final PluginManager sInstance = new PluginManager();
	/** Whether Pay and JsPay answer paid; only a test's own call sets it. */
	private static boolean sPaid = false;

	private final IDispatcher dispatcher = new IDispatcher() {
		@Override
		public void invoke(Commands command, Bundle params, Activity activity, SDKCallbackListener listener) {
			switch (command) {
			case CheckAndDownload:
				listener.onSuccessful(0, new Response("nothing to upgrade"));
				break;
			case InitSdk:
				listener.onSuccessful(0, new Response("init"));
				break;
			case Pay:
				// The pay page opened (SDKCore only logs this); the answer follows as for JsPay.
				listener.onSuccessful(4111, new Response("opened"));
			case JsPay:
				if (sPaid) {
					listener.onSuccessful(0, new Response("paid " + params));
				} else {
					listener.onErrorResponse(new SDKError("not paid"));
				}
				break;
			default:
				break;
			}
		}
	};

	public static PluginManager getInstance() {
		return sInstance;
	}

	public static void setPaid(boolean paid) {
		sPaid = paid;
	}

	public static void reload() {
	}

	public boolean isLoaded() {
		return true;
	}

	public Object getCorePlugin() {
		return dispatcher;
	}

	public IDispatcher getDispatcher(Commands command) {
		return dispatcher;
	}
}
