/*
 * Checks the pay SDK entry points under Robolectric: carrier registration by SIM, the operator
 * mapping, debug logging, init, pay, jsPay and exit. Answers records each callback as a string, so
 * one assertion can compare a whole sequence, for example [error 4101, error 4102, error 4103].
 * setUp clears CommonVars.context, and tearDown resets the plug-in's paid flag and debug mode. All
 * three are static and would otherwise carry over from one test to the next.
 */
package cn.uc.paysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.uc.paysdk.common.CommonVars;
import cn.uc.paysdk.common.utils.PhoneInfoUtil;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;
import cn.uc.paysdk.plugin.PluginManager;
import cn.uc.paysdk.service.SDKService;
import cn.uc.paysdk.support.CmccEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private Application app;
	private Activity activity;

	/** Keeps each answer as "code" or "error code"; answered counts the first one down. */
	static class Answers implements SDKCallbackListener {
		final List<String> got = new ArrayList<>();
		/**
		 * The latch counts down on the first answer only; tests that expect several answers read
		 * got directly, without calling await.
		 */
		final CountDownLatch answered = new CountDownLatch(1);

		@Override
		public void onSuccessful(int code, Response response) {
			got.add(String.valueOf(code));
			answered.countDown();
		}

		@Override
		public void onErrorResponse(SDKError error) {
			got.add("error " + error.getCode());
			answered.countDown();
		}

		List<String> await() throws InterruptedException {
			// Fails with "no answer" after five seconds instead of hanging the run.
			assertTrue("no answer", answered.await(5, TimeUnit.SECONDS));
			return got;
		}
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// exitSDK acts only when a context is set, and a pay call in an earlier test would leave
		// one behind.
		CommonVars.context = null;
	}

	@After
	public void tearDown() {
		// setPaid switches the plug-in between error and success answers; resetting it here keeps
		// the tests independent of their order.
		PluginManager.setPaid(false);
		SDKCore.setDebugMode(false);
	}

	private void registerWithSim(String operator) {
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
		// Registration reads the SIM anew on every call, so one test can register several times
		// with different operators.
		SDKCore.registerEnvironment(app);
	}

	@Test
	public void registerEnvironmentRegistersCarrierForChinaMobileOnly() {
		// 46001 maps to carrier 2 and an empty operator to 0; neither registers the application,
		// and only 46000 (carrier 1) does.
		registerWithSim("46001");
		assertTrue(CmccEnvironment.getRegistered() != app);
		registerWithSim("");
		assertTrue(CmccEnvironment.getRegistered() != app);
		registerWithSim("46000");
		assertTrue(CmccEnvironment.getRegistered() == app);
	}

	@Test
	public void operatorByMnc() {
		// These are all five network codes that the switch groups under 1.
		for (String mobile : new String[] { "46000", "46002", "46004", "46007", "46008" }) {
			assertEquals(mobile, 1, PhoneInfoUtil.getOperatorByMnc(mobile));
		}
		assertEquals(2, PhoneInfoUtil.getOperatorByMnc("46001"));
		assertEquals(3, PhoneInfoUtil.getOperatorByMnc("46011"));
		assertEquals(0, PhoneInfoUtil.getOperatorByMnc("31000"));
		// Three characters fail the length check before the switch is reached.
		assertEquals(0, PhoneInfoUtil.getOperatorByMnc("460"));
	}

	@Test
	public void setDebugModeSwitchesInfoLogging() {
		registerWithSim("46000");
		// With debug mode off, the info line of registerEnvironment is not written, so the SDKCore
		// tag has no entries.
		assertTrue(ShadowLog.getLogsForTag("SDKCore").isEmpty());
		SDKCore.setDebugMode(true);
		registerWithSim("46000");
		// With debug mode on, the first SDKCore entry is the start line of registerEnvironment.
		assertEquals("registerEnvironment start ...", ShadowLog.getLogsForTag("SDKCore").get(0).msg);
	}

	@Test
	public void initSdkStartsServiceAndTellsListener() throws Exception {
		Answers answers = new Answers();
		SDKCore.initSDK(activity, new Intent().putExtra("game_id", "77"), answers);
		// Exactly one answer is expected: success code 0.
		assertEquals("[0]", answers.await().toString());
		Intent started = shadowOf(app).getNextStartedService();
		// The started intent names SDKService as its component, on the application's shadow.
		assertEquals(SDKService.class.getName(), started.getComponent().getClassName());
		// The game_id extra of the init intent ends up in the static GAME_ID.
		assertEquals("77", CommonVars.GAME_ID);
		assertTrue(ShadowLog.getLogsForTag("InitLog").stream().anyMatch(entry -> entry.msg.startsWith("init start")));
	}

	@Test
	public void payAnswersReachListenerUnpaidOrPaid() throws Exception {
		Intent order = new Intent().putExtra("order_id", "A1");
		Answers unpaid = new Answers();
		// While the plug-in is unpaid, the answer is error code 0. It is read without await
		// because it arrives before pay returns.
		SDKCore.pay(activity, order, unpaid);
		assertEquals("[error 0]", unpaid.got.toString());

		// The same order again, now answered with success code 0.
		PluginManager.setPaid(true);
		Answers paid = new Answers();
		SDKCore.pay(activity, order, paid);
		assertEquals("[0]", paid.got.toString());
	}

	@Test
	public void payRejectsMissingArguments() throws Exception {
		try {
			// With a null listener there is nowhere to send an answer, so pay throws an SDKError
			// with code 4100 instead.
			SDKCore.pay(activity, new Intent(), null);
			fail();
		} catch (SDKError e) {
			assertEquals(4100, e.getCode());
		}
		Answers answers = new Answers();
		// A null activity, a null intent and an intent without extras answer in that order with
		// 4101, 4102 and 4103.
		SDKCore.pay(null, new Intent(), answers);
		SDKCore.pay(activity, null, answers);
		SDKCore.pay(activity, new Intent(), answers);
		assertEquals("[error 4101, error 4102, error 4103]", answers.got.toString());
		// None of the rejected calls sets the context, so a later exitSDK would do nothing.
		assertNull(CommonVars.context);
	}

	@Test
	public void jsPayRunsPayInfoThroughPlugin() throws Exception {
		PluginManager.setPaid(true);
		Answers answers = new Answers();
		// The game_id inside the pay info JSON becomes GAME_ID, and the call starts a service, as
		// init does.
		SDKCore.jsPay(activity, "{\"order_id\":\"J1\",\"game_id\":\"88\"}", new Intent(), answers);
		assertEquals("[0]", answers.await().toString());
		assertEquals("88", CommonVars.GAME_ID);
		assertNotNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void jsPayRejectsEmptyOrUnusablePayInfo() throws Exception {
		Answers answers = new Answers();
		// An empty string, a null intent and non-JSON text all answer 4096, even though the third
		// intent carries a game_id.
		SDKCore.jsPay(activity, "", new Intent(), answers);
		SDKCore.jsPay(activity, "{}", null, answers);
		SDKCore.jsPay(activity, "not json", new Intent().putExtra("game_id", "1"), answers);
		assertEquals("[error 4096, error 4096, error 4096]", answers.got.toString());
	}

	@Test
	public void exitSdkStopsServiceOnlyAfterPay() throws Exception {
		// The context is still null from setUp, so no service is stopped.
		SDKCore.exitSDK(activity);
		assertNull(shadowOf(app).getNextStoppedService());
		// A pay call with an order sets the context, so the exitSDK that follows stops SDKService.
		SDKCore.pay(activity, new Intent().putExtra("order_id", "A2"), new Answers());
		SDKCore.exitSDK(activity);
		assertEquals(SDKService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}
}
