// Stand-in for the channel platform SDK (a sign-in service): init and exit, with their events
// delivered by reflection to the registered receivers' @Subscribe methods.
package cn.uc.gamesdk;

import android.app.Activity;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UCGameSdk {
	public static final int EVENT_INIT_SUCC = 1;
	public static final int EVENT_INIT_FAILED = 2;
	public static final int EVENT_EXIT_SUCC = 15;

	private static final UCGameSdk sDefault = new UCGameSdk();
	private final List<SDKEventReceiver> receivers = new CopyOnWriteArrayList<>();
	private ParamInfo gameParams;
	private boolean inited;

	public static UCGameSdk defaultSdk() {
		return sDefault;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		if (!receivers.contains(receiver)) {
			receivers.add(receiver);
		}
	}

	public void unregisterSDKEventReceiver(SDKEventReceiver receiver) {
		receivers.remove(receiver);
	}

	/** The game parameters of the last initSdk call. */
	public ParamInfo getGameParams() {
		return gameParams;
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		gameParams = params == null ? null : (ParamInfo) params.get("gameParams");
		inited = gameParams != null && gameParams.getGameId() > 0;
		if (inited) {
			send(EVENT_INIT_SUCC, null);
		} else {
			send(EVENT_INIT_FAILED, "game id must be positive");
		}
	}

	public void exit(Activity activity, SDKParams params) throws AliNotInitException, AliLackActivityException {
		if (activity == null) {
			throw new AliLackActivityException();
		}
		if (!inited) {
			throw new AliNotInitException();
		}
		send(EVENT_EXIT_SUCC, null);
	}

	private void send(int event, String data) {
		for (SDKEventReceiver receiver : receivers) {
			for (Method method : receiver.getClass().getDeclaredMethods()) {
				Subscribe subscribe = method.getAnnotation(Subscribe.class);
				if (subscribe == null || subscribe.event() != event) {
					continue;
				}
				try {
					method.setAccessible(true);
					if (method.getParameterCount() == 0) {
						method.invoke(receiver);
					} else {
						method.invoke(receiver, data);
					}
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("event " + event + " failed in " + method, e);
				}
			}
		}
	}
}
