/*
 * Entry point of a payment SDK shell. initSDK and jsPay read the caller's Intent extras into the
 * native library and CommonVars, then on a new thread apply pending upgrades and ask the core
 * plugin's CheckAndDownload dispatcher for an update. UpgradeCallback then always continues to
 * initPlugin, which runs the InitSdk or JsPay dispatcher and starts SDKService on success. pay
 * forwards to the Pay dispatcher and keeps two internal codes away from the caller. Shared static
 * state is the lazily created sUpgradeCtrl and the CommonVars fields GAME_ID and context; exitSDK
 * does nothing while CommonVars.context is null, and in this class only pay assigns it.
 */
package cn.uc.paysdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.SharePreferenceCustom;
import cn.uc.paysdk.common.utils.PhoneInfoUtil;
import cn.uc.paysdk.face.Commands;
import cn.uc.paysdk.face.IDispatcher;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.log.Logger;
import cn.uc.paysdk.plugin.PluginManager;
import cn.uc.paysdk.service.SDKService;
import cn.uc.paysdk.support.CmccEnvironment;
import cn.uc.paysdk.support.NativeLib;
import cn.uc.paysdk.support.SdkEnv;
import cn.uc.paysdk.support.SdkLog;
import cn.uc.paysdk.upgrade.UpgradeCtrl;

public class SDKCore {
	private static final String TAG = "SDKCore";
	private static int sIntegrationMode = 0;
	private SDKCore() {
	}

	private static UpgradeCtrl sUpgradeCtrl;

	/**
	 * Only when getOperatorByMnc maps the carrier string to 1 is CmccEnvironment registered; an
	 * empty carrier skips that check entirely. The elapsed milliseconds are traced either way.
	 */
	public static void registerEnvironment(Application application) {
		SdkLog.info(TAG, "registerEnvironment start ...");
		long start = System.currentTimeMillis();
		String carrier = PhoneInfoUtil.getOperator(application);
		if(!TextUtils.isEmpty(carrier)) {
			int operator = PhoneInfoUtil.getOperatorByMnc(carrier);
			if(operator == 1) {
				CmccEnvironment.getInstance();
				CmccEnvironment.register(application);
			}
		}
		SdkLog.info(TAG, "registerEnvironment end ...");
		Logger.trace(TAG, "SDKCore", "registerEnvironment", "registerEnvironment time consume=" + (System.currentTimeMillis() - start), false, "");
	}

	/**
	 * Has no null check, unlike reportError, so callers must pass a non-null listener.
	 */
	private static void notifyError(final SDKCallbackListener listen, SDKError error) {
		listen.onErrorResponse(error);
	}
	
	public static void initSDK(final Activity activity, Intent intent, final SDKCallbackListener listen) throws SDKError {
		int retCode = 0;
		String message = "";
		try {
			SdkEnv.attach(activity);
			// A null listener records retCode 1 for the failure log in the finally block; the
			// catch block below can then notify no one.
			if (listen == null) {
				retCode = 1;
				message = "listen is null";
				throw new SDKError("初始化回调监听为空!");
			}
			
			// A null intent throws here and lands in the catch block as retCode 5. A null bundle
			// skips native and variable setup, but the upgrade thread still starts with it.
			final Bundle bundle = intent.getExtras();
			if (bundle != null) {
				NativeLib.init(activity, bundle);
				CommonVars.initVars(activity, bundle);
			}

			Logger.init("shell_logs");

			// initSDK returns before the upgrade check finishes, so the listener is called later
			// from this thread or from plugin callbacks.
			new Thread(new Runnable() {
				@Override
				public void run() {

					checkAndUpgrade(activity, bundle, false, listen);
				}
			}).start();

		} catch (Exception e) {
			// Any exception overwrites an earlier retCode 1, and the listener receives code -258
			// with the exception text appended.
			retCode = 5;

			if (!TextUtils.isEmpty(e.getMessage())) {
				message = "初始化准备参数过程出错:" + e.getMessage();
			} else {
				message = "初始化准备参数过程出错:";
			}

			if (listen != null) {
				listen.onErrorResponse(new SDKError(message, -258));
			}
		} finally {
			// Runs on success too: GAME_ID is taken from the intent whenever it is non-null,
			// InitLog.start is always written, and a failure entry is added only when retCode is
			// positive and message is non-empty.
			if (intent != null) {
				CommonVars.GAME_ID = intent.getStringExtra("game_id");
			}
			InitLog.start(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION));
			if (retCode > 0 && !TextUtils.isEmpty(message)) {
				InitLog.fail(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION), retCode, message);
			}
		}

	}

	static void checkAndUpgrade(final Activity activity, final Bundle bundle, final boolean isJsPay,
			final SDKCallbackListener listen) {
		if (sUpgradeCtrl == null) {
			sUpgradeCtrl = new UpgradeCtrl(activity);
		}
		// Pending upgrades are applied before the plugin manager is queried, so the core plugin
		// that is looked up reflects them.
		sUpgradeCtrl.applyPending();
		PluginManager manager = PluginManager.getInstance();
		if (manager.getCorePlugin() != null) {
			IDispatcher dispatcher = PluginManager.getInstance().getDispatcher(Commands.CheckAndDownload);
			// A missing upgrade dispatcher is not fatal. It is logged, the upgrade is skipped and
			// initialisation continues.
			if (dispatcher == null) {
				SdkLog.warn(TAG, 5007, "获取检查升级模块失败");
				Logger.markFail("upgrade", "upgrade.load_module_error", CommonVars.GAME_ID);
				initPlugin(activity, bundle, isJsPay, listen);
			} else {
				SdkLog.info(TAG, "开始调用检查升级接口：CheckAndDownload");
				

				dispatcher.invoke(Commands.CheckAndDownload, bundle, activity, new UpgradeCallback(activity, bundle,
						isJsPay, listen));
				
			}

		} else {
			// Without a core plugin the flow ends here with InitLog code 6; initPlugin is never
			// reached.
			SdkLog.warn(TAG, 5008, "加载模块失败!");
			notifyError(listen, new SDKError("加载模块失败!"));
			InitLog.fail(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION), 6, "核心插件加载失败");
		}

	}

	public static void setDebugMode(boolean mode) {
		CommonVars.debugMode = mode;
	}

	public static void jsPay(final Activity context, String jsonParam, final Intent intent,
							 final SDKCallbackListener listen) throws Exception {
		SdkEnv.attach(context);

		// Unlike initSDK, a null listener is thrown to the caller; every other bad input is
		// reported through the listener and returns early.
		if (listen == null) {
			throw new SDKError("初始化回调监听为空!");
		}
		if (context == null) {
			listen.onErrorResponse(new SDKError("初始化上下文对象为空!"));
			return;
		}
		if (intent == null) {
			listen.onErrorResponse(new SDKError("初始化Intent对象为空!", 4096));
			return;
		}
		if (TextUtils.isEmpty(jsonParam)) {
			listen.onErrorResponse(new SDKError("PayInfo数据为空!", 4096));
			return;
		}
		final boolean isJsPay = true;
		SdkEnv.applyPayInfo(jsonParam, intent);
		// Intent.getExtras returns a copy, so pay_info goes only into this local bundle that is
		// passed on. A missing extras bundle makes the next line throw to the caller.
		final Bundle bundle = intent.getExtras();
		bundle.putString("pay_info", jsonParam);
		int isInit = NativeLib.init(context, bundle);
		// A non-zero return is treated as failure, and its value is included in the message with
		// code 4114.
		if (isInit != 0) {
			listen.onErrorResponse(new SDKError("so 初始化失败! code=" + isInit, 4114));
			return;
		}

		// initVars signals failure by returning an SDKError; null means success.
		SDKError error = CommonVars.initVars(context, bundle);
		if (error != null) {
			Logger.markFail("init", "init.pay_png_error", CommonVars.GAME_ID);
			listen.onErrorResponse(error);
			return;
		}

		Logger.init("shell_logs");

		// Repeats checkAndUpgrade's logic inline, with isJsPay fixed at true so that initPlugin
		// later selects Commands.JsPay. Failure to load the core plugin also marks
		// "init.load_module_error".
		Thread th = new Thread(new Runnable() {
			public void run() {
				if (sUpgradeCtrl == null) {
					sUpgradeCtrl = new UpgradeCtrl(context);
				}
				sUpgradeCtrl.applyPending();
				PluginManager manager = PluginManager.getInstance();
				if (manager.getCorePlugin() != null) {
					IDispatcher dispatcher = PluginManager.getInstance().getDispatcher(Commands.CheckAndDownload);
					if (dispatcher == null) {
						SdkLog.warn(TAG, 5007, "获取检查升级模块失败");
						Logger.markFail("upgrade", "upgrade.load_module_error", CommonVars.GAME_ID);

						initPlugin(context, bundle, isJsPay, listen);
					} else {
						SdkLog.info(TAG, "开始调用检查升级接口：CheckAndDownload");
						dispatcher.invoke(Commands.CheckAndDownload, bundle, context, new UpgradeCallback(context,
								bundle, isJsPay, listen));
						

					}

				} else {
					Logger.markFail("init", "init.load_module_error", CommonVars.GAME_ID);

					SdkLog.warn(TAG, 5008, "加载模块失败!");
					InitLog.fail(SharePreferenceCustom.getUserdata(context, CommonVars.SDK_VERSION),
							6,"jspay 加载核心模块失败1!");
					notifyError(listen, new SDKError("加载模块失败!"));
				}

			}
		});
		th.start();

	}

	public static void pay(Activity context, Intent intent, final SDKCallbackListener listen) throws Exception {
		try {
			// A null listener throws 4100. Other missing inputs go through reportError with codes
			// 4101 to 4103 and PayLog openFail codes 2 to 4.
			if (listen == null) {
				PayLog.openFail(1, "callBack is null");
				throw new SDKError("callBack is null", 4100);
			}
			if (context == null) {
				PayLog.openFail(2, "context is null");
				reportError(new SDKError("context is null", 4101), listen);
				return;
			}
			if (intent == null) {
				PayLog.openFail(3, "intent is null");
				reportError(new SDKError("intent is null", 4102), listen);
				return;
			}
			if (intent.getExtras() == null) {
				PayLog.openFail(4, "params is null");
				reportError(new SDKError("params is null", 4103), listen);
				return;
			}
			
			// Stored for exitSDK, which needs it to stop SDKService.
			CommonVars.context = context;

			final Bundle params = intent.getExtras();
			PluginManager manager = PluginManager.getInstance();
			IDispatcher dispatcher = manager.getDispatcher(Commands.Pay);
			if (dispatcher != null) {
				dispatcher.invoke(Commands.Pay, params, context, new SDKCallbackListener() {

					@Override
					public void onSuccessful(int code, Response response) {
						// Code 4111 is only logged as openSuc and is not passed to the caller;
						// every other code is logged as a payment success and forwarded.
						if (code == 4111) {
							PayLog.openSuc();
						} else {
							PayLog.paySuc(response);
							listen.onSuccessful(code, response);
						}
					}

					@Override
					public void onErrorResponse(SDKError error) {
						// Only 4112 is kept from the caller. A null error goes to payFail and is
						// forwarded as null.
						if(error != null && error.getCode() == 4112) {
							PayLog.openFail(error.getCode(), error.getMessage());
						} else {
							PayLog.payFail(error);
							listen.onErrorResponse(error);
						}
					}
				});
			} else {
				PayLog.openFail(6, "plugin load error");
				SdkLog.error(TAG, 5011, "SDK未初始化成功，请重新初始化!");
				reportError(new SDKError("SDK未初始化成功，请重新初始化!", 4097),
						listen);
				return;
			}
		} finally {
			// Runs on every exit, including the 4100 throw, so the start entry is written after
			// any openFail entry.
			PayLog.start();
		}

	}

	/**
	 * Uses CommonVars.context rather than the parameter. The ExitSdk dispatcher gets all-null
	 * arguments, and any exception is printed and swallowed so that stopping the service is best
	 * effort.
	 */
	public static void exitSDK(Activity context) {

		if (CommonVars.context == null) {
			return;
		}
		PluginManager manager = PluginManager.getInstance();
		IDispatcher dispatcher = manager.getDispatcher(Commands.ExitSdk);
		try {
			if (dispatcher != null) {
				dispatcher.invoke(Commands.ExitSdk, null, null, null);
			}

			Intent intent = new Intent(CommonVars.context, SDKService.class);
			CommonVars.context.stopService(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static void initPlugin(final Activity activity, final Bundle params, final boolean isJsPay,
			final SDKCallbackListener listen) {
		try {
			SdkListener.getSdkListener().init(activity);
			PluginManager manager = PluginManager.getInstance();

			// The same plugin entry serves both flows; only the command differs.
			Commands command = Commands.InitSdk;
			if (isJsPay)
				command = Commands.JsPay;

			IDispatcher dispatcher = manager.getDispatcher(command);
			if (dispatcher != null) {
				dispatcher.invoke(command, params, activity, new SDKCallbackListener() {

					@Override
					public void onSuccessful(int code, Response response) {
						// A success code of 4113 skips starting SDKService and does not notify the
						// caller, but InitLog.suc is still written.
						if (code != 4113) {
							SdkLog.info(TAG, "初始化成功，启动SDKService!");
							Intent intent = new Intent(activity, SDKService.class);

							activity.startService(intent);

							listen.onSuccessful(code, response);

						}
						InitLog.suc(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION));
						// The stored SDK_VERSION value is cleared after being logged, so later
						// InitLog calls read an empty string.
						SharePreferenceCustom.saveUserdata(activity, CommonVars.SDK_VERSION, "");
					}

					@Override
					public void onErrorResponse(SDKError error) {
						SdkLog.error(TAG, 5013, "初始化SDK过程失败!");

						listen.onErrorResponse(error);

						InitLog.fail(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION), 8,
								"plugin run error");
					}
				});

			} else {
				SdkLog.error(TAG, 5012, "获取不到初始化函数!");
				notifyError(listen, new SDKError("获取不到初始化函数!"));
				InitLog.fail(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION), 6,
						"dispatcher is null");
			}
		} catch (Exception e) {
			// The exception message may be null, and it is passed on as is to the log, the
			// SDKError and InitLog code 9.
			SdkLog.error(TAG, 5013, e.getMessage());
			notifyError(listen, new SDKError(e.getMessage()));
			InitLog.fail(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION), 9,
					e.getMessage());
		}
	}

	/**
	 * Bridges the upgrade check to initialisation. Both the success and the error path end in
	 * initPlugin unless a reload fails, so a failed upgrade check does not block startup.
	 */
	static class UpgradeCallback implements SDKCallbackListener {

		private final Activity activity;
		private final Bundle bundle;
		private final SDKCallbackListener listener;
		private final boolean jsPay;

		public UpgradeCallback(Activity activity, Bundle bundle, boolean jsPay, SDKCallbackListener listener) {
			this.activity = activity;
			this.bundle = bundle;
			this.listener = listener;
			this.jsPay = jsPay;
		}

		@Override
		public void onSuccessful(int code, Response response) {
			SdkLog.info(TAG, "检查升级成功!");
			Logger.markSuccess("upgrade", CommonVars.GAME_ID);
			// Code 1 triggers applying the pending files and reloading plugins. If the reload
			// leaves no loaded core plugin, init stops with InitLog code 6. This relies on
			// sUpgradeCtrl having been created earlier in the same flow.
			if (code == 1) {
				sUpgradeCtrl.applyPending();
				PluginManager.reload();
				if (!PluginManager.getInstance().isLoaded() || PluginManager.getInstance().getCorePlugin() == null) {
					InitLog.fail(SharePreferenceCustom.getUserdata(activity, CommonVars.SDK_VERSION), 6,
							"升级后加载核心模块失败!");
					notifyError(listener, new SDKError("加载核心模块失败!"));
					return;
				}
			}
			initPlugin(activity, bundle, jsPay, listener);
		}

		@Override
		public void onErrorResponse(SDKError error) {
			initPlugin(activity, bundle, jsPay, listener);

		}
	}
	
	/**
	 * Ignores a null listener and logs any Throwable the listener throws instead of letting it
	 * reach pay.
	 */
	private static void reportError(SDKError err, SDKCallbackListener listen) {
		try {
			if(listen != null) {
				listen.onErrorResponse(err);
			}
		} catch (Throwable t) {
			SdkLog.info(TAG, t.getMessage());
		}
	}

}
