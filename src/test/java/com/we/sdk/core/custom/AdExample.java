/*
 * Drives the five ad adapters (banner, interstitial, native, rewarded video and splash) through
 * load, show and destroy, printing every listener call. One line item with app_id 1000 and post_id
 * 2000 feeds them all, and the permissions are granted first. The last three blocks show failure
 * paths. One adapter is built on the application context and one interstitial has no post_id. With
 * permissions denied, the adapter asks the activity for them, and the request code is printed.
 */
package com.we.sdk.core.custom;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.banner.AliBanner;
import com.we.sdk.mediation.interstitial.AliInterstitial;
import com.we.sdk.mediation.nativead.AliNative;
import com.we.sdk.mediation.rewardedvideo.AliRewardedVideo;
import com.we.sdk.mediation.splash.AliSplash;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad mediation core driving the five adapters: mvn -q test -Dtest=AdExample */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
	/**
	 * These are the three runtime permissions the adapters check before loading; AdTest denies one
	 * of them to show the failure.
	 */
	static final String[] PERMISSIONS = { Manifest.permission.READ_PHONE_STATE,
			Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/** Prints each listener call of one adapter. */
	static RewardedVideoAdListener printer(final String name) {
		// One listener type serves every adapter; each adapter calls only the callbacks of its own
		// kind.
		return new RewardedVideoAdListener() {
			public void onAdLoaded() { System.out.println("  " + name + ": loaded"); }
			public void onAdFailedToLoad(AdError error) { System.out.println("  " + name + ": failed, " + error); }
			public void onAdShown() { System.out.println("  " + name + ": shown"); }
			public void onAdClicked() { System.out.println("  " + name + ": clicked"); }
			public void onAdClosed() { System.out.println("  " + name + ": closed"); }
			public void onVideoStarted() { System.out.println("  " + name + ": video started"); }
			public void onVideoCompleted() { System.out.println("  " + name + ": video completed"); }
			public void onRewarded(Object reward) { System.out.println("  " + name + ": rewarded " + reward); }
		};
	}

	static ILineItem lineItem(String appId, String postId) {
		Map<String, String> extras = new HashMap<>();
		extras.put("app_id", appId);
		// A null postId leaves the key out entirely, whereas AdTest's helper stores it even when
		// null.
		if (postId != null) {
			extras.put("post_id", postId);
		}
		// The lambda works only because ILineItem has a single abstract method, which returns the
		// extras map.
		return () -> extras;
	}

	static String texts(ViewGroup group) {
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// Each child prints as tag=text, or as text alone when it has no tag; a child that is
			// not a TextView makes the cast fail. A loaded banner prints [Ad 2000].
			out.append(child.getTag() == null ? "" : child.getTag() + "=").append(((TextView) child).getText()).append(" ");
		}
		return "[" + out.toString().trim() + "]";
	}

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ILineItem item = lineItem("1000", "2000");
		// Granting all three permissions up front keeps the first blocks on the success path.
		shadowOf(app).grantPermissions(PERMISSIONS);
		System.out.println("line item: app_id=1000, post_id=2000; permissions granted");

		System.out.println("banner: loadAd");
		CustomBanner banner = new AliBanner(activity, item);
		banner.setAdListener(printer("banner"));
		// AdTest expects loaded and shown here, with the view holding one TextView reading Ad
		// 2000.
		banner.loadAd();
		System.out.println("  banner view holds " + texts((ViewGroup) banner.getAdView()));
		System.out.println("banner: destroy");
		// destroy empties the banner view and reports closed, so the second print shows [].
		banner.destroy();
		System.out.println("  banner view holds " + texts((ViewGroup) banner.getAdView()));

		CustomInterstitial interstitial = new AliInterstitial(activity, item);
		interstitial.setAdListener(printer("interstitial"));
		System.out.println("interstitial: loadAd, show, destroy, show");
		interstitial.loadAd();
		interstitial.show();
		interstitial.destroy();
		// This second show comes after destroy and adds nothing; AdTest expects only loaded, shown
		// and closed.
		interstitial.show();

		CustomNative nativeAd = new AliNative(activity, item);
		nativeAd.setAdListener(printer("native"));
		System.out.println("native: loadAd, getAdView(layout)");
		nativeAd.loadAd();
		NativeAdLayout layout = new NativeAdLayout(activity);
		// getAdView binds the ad's fields into the layout; AdTest finds seven children, including
		// those tagged title, rating and callToAction.
		View view = nativeAd.getAdView(layout);
		System.out.println("  layout holds " + texts((ViewGroup) view));
		System.out.println("native: view put on screen (impression)");
		activity.setContentView(view);
		// Idling the main looper lets the view be laid out on screen, which is when the native
		// adapter reports shown.
		shadowOf(Looper.getMainLooper()).idle();
		nativeAd.destroy();

		CustomRewardedVideo video = new AliRewardedVideo(activity, item);
		video.setAdListener(printer("video"));
		System.out.println("rewarded video: loadAd, show, destroy");
		video.loadAd();
		// AdTest expects shown, video started, video completed and then rewarded, with a null
		// reward.
		video.show();
		video.destroy();

		CustomSplash splash = new AliSplash(activity, item);
		splash.setAdListener(printer("splash"));
		System.out.println("splash: loadAd");
		splash.loadAd();
		// The splash draws one child into its container.
		System.out.println("  splash container holds " + texts((ViewGroup) splash.getAdView()));
		splash.destroy();

		System.out.println("banner built with the application context: loadAd");
		// The application context is not an activity, so this load fails with INVALID_REQUEST.
		CustomBanner plain = new AliBanner(app, item);
		plain.setAdListener(printer("banner"));
		plain.loadAd();

		System.out.println("interstitial without post_id: loadAd");
		// This line item has no post_id key at all; AdTest covers the failure for an empty post
		// id.
		CustomInterstitial noPost = new AliInterstitial(activity, lineItem("1000", null));
		noPost.setAdListener(printer("interstitial"));
		noPost.loadAd();

		// The denial takes effect before the next adapter's loadAd checks the permissions.
		shadowOf(app).denyPermissions(PERMISSIONS);
		System.out.println("permissions denied; rewarded video: loadAd");
		CustomRewardedVideo denied = new AliRewardedVideo(activity, item);
		denied.setAdListener(printer("video"));
		denied.loadAd();
		// AdTest expects request code 100.
		System.out.println("  permission request code " + shadowOf(activity).getLastRequestedPermission().requestCode);
	}
}
