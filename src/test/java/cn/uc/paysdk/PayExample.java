/*
 * Runs the pay SDK from start to end as a game would, printing each step: register the carrier
 * environment for a mobile SIM, turn on debug logging, init, two pay calls, two jsPay calls, then
 * exit. A Printer prints each answer, and its latch lets the test wait for answers that may come
 * later. The order matters: init starts SDKService, and exitSDK stops it only after a pay call has
 * set CommonVars.context.
 */
package cn.uc.paysdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.support.CmccEnvironment;

/** A game calling the pay SDK: mvn -q test -Dtest=PayExample */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

	/** Prints each answer and counts it down. */
	static class Printer implements SDKCallbackListener {
		/**
		 * The latch starts at one, so only the first answer releases await; later answers to the
		 * same Printer are only printed.
		 */
		final CountDownLatch answered = new CountDownLatch(1);

		@Override
		public void onSuccessful(int code, Response response) {
			System.out.println("  listener: success " + code + " " + response);
			answered.countDown();
		}

		@Override
		public void onErrorResponse(SDKError error) {
			System.out.println("  listener: error " + error.getCode() + " " + error.getMessage());
			answered.countDown();
		}

		void await() throws InterruptedException {
			// await prints false after five seconds without an answer instead of failing the run.
			System.out.println("  answered: " + answered.await(5, TimeUnit.SECONDS));
		}
	}

	@Test
	public void run() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		// 46000 maps to carrier 1, the only case that registers the carrier environment; the next
		// line prints whether the application was registered.
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
		SDKCore.registerEnvironment(app);
		System.out.println("registerEnvironment(SIM 46000): carrier environment registered = "
				+ (CmccEnvironment.getRegistered() == app));

		SDKCore.setDebugMode(true);
		System.out.println("setDebugMode(true)");

		Intent init = new Intent().putExtra("game_id", "900123").putExtra("channel", "demo").putExtra("server", "s1");
		System.out.println("initSDK(game_id=900123, channel, server)");
		Printer initListener = new Printer();
		SDKCore.initSDK(activity, init, initListener);
		initListener.await();
		// getNextStartedService takes the first started-service intent off the list, and the later
		// stopped-service check reads a separate list.
		Intent started = shadowOf(app).getNextStartedService();
		System.out.println("  SDKService started: " + (started != null));
		// Reads the InitLog entries captured by the shadow log to show which init steps were
		// logged.
		for (ShadowLog.LogItem entry : ShadowLog.getLogsForTag("InitLog")) {
			System.out.println("  init log: " + entry.msg);
		}

		System.out.println("pay(order params)");
		// Not awaited: PayTest reads pay answers straight after the call, so they arrive before
		// pay returns.
		SDKCore.pay(activity, new Intent().putExtra("amount", "6.00").putExtra("order_id", "A1001"), new Printer());
		System.out.println("pay(intent without extras)");
		// An intent with no extras gets an error answer; PayTest expects code 4103.
		SDKCore.pay(activity, new Intent(), new Printer());

		System.out.println("jsPay({\"amount\":\"1.00\",\"order_id\":\"J2002\"})");
		Printer jsListener = new Printer();
		// Awaited, as PayTest does for a successful jsPay.
		SDKCore.jsPay(activity, "{\"amount\":\"1.00\",\"order_id\":\"J2002\"}", new Intent(), jsListener);
		jsListener.await();
		System.out.println("jsPay(\"\")");
		// Empty pay info is rejected with code 4096, as PayTest expects.
		SDKCore.jsPay(activity, "", new Intent(), new Printer());

		System.out.println("exitSDK");
		SDKCore.exitSDK(activity);
		// This prints true because the first pay call, which had extras, set CommonVars.context
		// earlier in the run.
		System.out.println("  SDKService stopped: " + (shadowOf(app).getNextStoppedService() != null));
	}
}
