/*
 * Checks each ad adapter's listener sequence and views, the failure paths, and that the SDK inits
 * only once. start sets the shared listener and then loads, so got records every callback as a
 * string, in order. setUp grants AdExample's permissions before each test. Most checks compare got
 * with an exact sequence, for example [loaded, shown, closed] for a banner destroyed after
 * loading.
 */
package com.we.sdk.core.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sirius.nga.NGASDKFactory;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.banner.AliBanner;
import com.we.sdk.mediation.helper.AliHelp;
import com.we.sdk.mediation.interstitial.AliInterstitial;
import com.we.sdk.mediation.nativead.AliNative;
import com.we.sdk.mediation.rewardedvideo.AliRewardedVideo;
import com.we.sdk.mediation.splash.AliSplash;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	private final List<String> got = new ArrayList<>();
	private final RewardedVideoAdListener listener = new RewardedVideoAdListener() {
		public void onAdLoaded() { got.add("loaded"); }
		// An error is recorded by its toString, such as "INVALID_REQUEST: Context is not
		// activity".
		public void onAdFailedToLoad(AdError error) { got.add(error.toString()); }
		public void onAdShown() { got.add("shown"); }
		public void onAdClicked() { got.add("clicked"); }
		public void onAdClosed() { got.add("closed"); }
		public void onVideoStarted() { got.add("started"); }
		public void onVideoCompleted() { got.add("completed"); }
		public void onRewarded(Object reward) { got.add("rewarded " + reward); }
	};
	private Application app;
	private Activity activity;
	private final ILineItem item = lineItem("1000", "2000");

	static ILineItem lineItem(String appId, String postId) {
		Map<String, String> extras = new HashMap<>();
		extras.put("app_id", appId);
		// postId is stored even when null or empty; emptyPostIdFailsLoad passes an empty string.
		extras.put("post_id", postId);
		return () -> extras;
	}

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf(app).grantPermissions(AdExample.PERMISSIONS);
	}

	private <A extends CustomAd<?>> A start(A adapter) {
		((CustomAd<RewardedVideoAdListener>) adapter).setAdListener(listener);
		adapter.loadAd();
		return adapter;
	}

	@Test
	public void bannerShowsInItsViewUntilDestroyed() {
		CustomBanner banner = start(new AliBanner(activity, item));
		ViewGroup view = (ViewGroup) banner.getAdView();
		// The banner text carries post_id 2000.
		assertEquals("Ad 2000", ((TextView) view.getChildAt(0)).getText().toString());
		banner.destroy();
		// destroy empties the same view object that was fetched before it.
		assertEquals(0, view.getChildCount());
		assertEquals("[loaded, shown, closed]", got.toString());
	}

	@Test
	public void interstitialShowsOnceAndNotAfterClose() {
		CustomInterstitial interstitial = start(new AliInterstitial(activity, item));
		interstitial.show();
		interstitial.destroy();
		interstitial.show();
		assertEquals("[loaded, shown, closed]", got.toString());
	}

	@Test
	public void nativeBindsFieldsAndReportsExposureOnImpression() {
		CustomNative nativeAd = start(new AliNative(activity, item));
		NativeAdLayout layout = new NativeAdLayout(activity);
		View root = nativeAd.getAdView(layout);
		// The title carries post_id 2000 followed by /0.
		assertEquals("Ad 2000/0", ((TextView) root.findViewWithTag("title")).getText().toString());
		assertEquals("4.5", ((TextView) root.findViewWithTag("rating")).getText().toString());
		assertEquals("Open", ((TextView) root.findViewWithTag("callToAction")).getText().toString());
		assertEquals(7, ((ViewGroup) root).getChildCount());
		// Only loaded is reported while the view is not yet on screen.
		assertEquals("[loaded]", got.toString());
		activity.setContentView(root);
		// Idling the main looper after setContentView is what brings the shown callback.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[loaded, shown]", got.toString());
	}

	@Test
	public void rewardedVideoRewardsOnCompletion() {
		CustomRewardedVideo video = start(new AliRewardedVideo(activity, item));
		video.show();
		// One show call yields the whole video sequence, ending with a null reward.
		assertEquals("[loaded, shown, started, completed, rewarded null]", got.toString());
	}

	@Test
	public void splashDrawsInContainer() {
		CustomSplash splash = start(new AliSplash(activity, item));
		assertEquals(1, ((ViewGroup) splash.getAdView()).getChildCount());
		assertEquals("[loaded, shown]", got.toString());
	}

	@Test
	public void nonActivityContextIsInvalidRequest() {
		// Each of the five adapters checks for an activity context and fails once with the same
		// error.
		start(new AliBanner(app, item));
		start(new AliInterstitial(app, item));
		start(new AliNative(app, item));
		start(new AliRewardedVideo(app, item));
		start(new AliSplash(app, item));
		for (String error : got) {
			assertEquals("INVALID_REQUEST: Context is not activity", error);
		}
		assertEquals(5, got.size());
	}

	@Test
	public void missingPermissionsAreRequestedAndFailLoad() {
		// Denying only the location permission is enough to fail the load; the activity is asked
		// for just that one permission, with request code 100.
		shadowOf(app).denyPermissions(AdExample.PERMISSIONS[1]);
		start(new AliSplash(activity, item));
		assertEquals("[INVALID_REQUEST: Required Permissions Is Not Granted]", got.toString());
		assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
	}

	@Test
	public void emptyPostIdFailsLoad() {
		start(new AliRewardedVideo(activity, lineItem("1000", "")));
		// An empty post id fails as INTERNAL_ERROR, and the message text comes from the adapter
		// itself.
		assertEquals("[INTERNAL_ERROR: 1 app id or post id is empty]", got.toString());
	}

	@Test
	public void sdkInitsOnceWithAppIdOfFirstAdapter() throws Exception {
		// bInited is a private static field, so reflection clears it to force a fresh SDK init.
		Field inited = AliHelp.class.getDeclaredField("bInited");
		inited.setAccessible(true);
		inited.setBoolean(null, false);
		// With the flag cleared, the first adapter's app id, 4000, is the one used.
		new AliInterstitial(activity, lineItem("4000", "2000"));
		assertEquals("4000", NGASDKFactory.getNGASDK().getAppId());
		inited.setBoolean(null, false);
		new AliSplash(activity, item);
		assertEquals("1000", NGASDKFactory.getNGASDK().getAppId());
		// Without another reset, a later adapter with app id 3000 leaves the SDK on 1000, because
		// init runs only once.
		new AliBanner(activity, lineItem("3000", "2000"));
		assertEquals("1000", NGASDKFactory.getNGASDK().getAppId());
	}
}
