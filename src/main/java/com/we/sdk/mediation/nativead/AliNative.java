/*
 * Connects the NGA SDK's native ad to the mediation CustomNative contract. The constructor packs
 * the app id, position id and an ad count into a parameter map for NGANativeProperties. loadAd
 * sends those properties to the SDK, and onReadyAd keeps the returned controller. getAdView later
 * takes the first ad item from that controller, copies its fields into the NativeAdLayout, and
 * watches the layout's root view. When the impression checker fires, it reports exposure back to
 * the SDK item. The instance must be built with an Activity, or every load fails with
 * INVALID_REQUEST.
 */
package com.we.sdk.mediation.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGANativeAdData;
import cn.sirius.nga.properties.NGANativeController;
import cn.sirius.nga.properties.NGANativeListener;
import cn.sirius.nga.properties.NGANativeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.we.sdk.core.api.ad.interaction.ImpressionListener;
import com.we.sdk.core.api.ad.interaction.InteractionChecker;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.mediation.helper.AliHelp;

import java.util.HashMap;
import java.util.Map;

public class AliNative extends CustomNative {
    private Activity mActivity = null;
    private NGANativeProperties mProperties;
    private NGANativeController mController;
    /**
     * True only after the constructor has built mProperties from an Activity; loadAd checks it
     * first.
     */
    private boolean bInited = false;
    /**
     * Kept as a field so the impression callback, which runs later, can call exposure on the same
     * item that filled the layout.
     */
    private NGANativeAdData mAdDataItem;

    private NGANativeListener mAdListener = new NGANativeListener() {
        @Override
        public void onShowAd() {
            getAdListener().onAdShown();
        }

        @Override
        public void onClickAd() {
            getAdListener().onAdClicked();
        }

        @Override
        public void onCloseAd() {
            getAdListener().onAdClosed();
        }

        @Override
        public void onErrorAd(final int code, final String message) {
            getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(code, message));
        }

        @Override
        public void onRequestAd() {
            LogUtil.d(TAG, "request ad");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            mController = (NGANativeController) controller;
            if (mController == null) {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("controller is null"));
            } else {
                getAdListener().onAdLoaded();
            }
        }

        // Status changes of individual ad items are ignored.
        @Override
        public void onAdStatusChanged(NGANativeAdData ngaNativeAdData, int i, Map<String, String> map) {

        }
    };

    public AliNative(final Context context, final ILineItem lineItem) {
        super(context, lineItem);
        if (!(context instanceof Activity)) {
            LogUtil.e(TAG, "You must init using Activity");
            return;
        }

        mActivity = (Activity) context;
        AliHelp.init(mActivity, lineItem);

        Map<String, Object> params = new HashMap<>();
        // Requests a single ad; getAdView only ever reads index 0 of the returned list.
        params.put("key_ad_count", 1);
        params.put("appId", AliHelp.getAppId(lineItem.getServerExtras()));
        params.put("posId", AliHelp.getPostId(lineItem.getServerExtras()));

        mProperties = new NGANativeProperties(mActivity, params);
        mProperties.setListener(mAdListener);
        bInited = true;
    }

    @Override
    protected void loadAd() {
        if (!bInited) {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context is not activity"));
            return;
        }

        // When permissions are missing, this load fails after the request is started; a new load
        // is needed once they are granted.
        if (!AliHelp.hasNecessaryPMSGranted(mActivity)) {
            AliHelp.checkAndRequestPermissions(mActivity);
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Required Permissions Is Not Granted"));

            return;
        }

        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    @Override
    protected View getAdView(final NativeAdLayout layout) {
        if (mController != null) {
            // Runs only when a controller was delivered; otherwise the layout is left unfilled and
            // its bare root view is returned.
            mAdDataItem = (NGANativeAdData) mController.getAdList().get(0);

            layout.setTitle(mAdDataItem.getTitle());
            layout.setBody(mAdDataItem.getDesc());
            layout.setIcon(mAdDataItem.getIconUrl());
            // Media is set only when the image list is non-empty, and then only the first image is
            // used.
            if (!mAdDataItem.getImgList().isEmpty()) {
                layout.setMedia(mAdDataItem.getImgList().get(0));
            }
            layout.setAdChoices(mAdDataItem.getAdLogo());

            // A rating of zero or below leaves the layout's rating unset.
            if (mAdDataItem.getRating() > 0) {
                layout.setRating(mAdDataItem.getRating());
            }

            layout.setCallToAction(mAdDataItem.getButtonText());

            // Watches the root view. Visible and hidden events are ignored, and only onImpression
            // reports exposure to the SDK with that view.
            InteractionChecker tracker = new InteractionChecker(mActivity);
            tracker.checkImpression(layout.getRootLayout(),new ImpressionListener() {
                @Override
                public void onVisible() {

                }

                @Override
                public void onHiden() {

                }

                @Override
                public void onImpression() {
                    mAdDataItem.exposure(layout.getRootLayout());
                }
            });

        }

        // The root layout is returned whether or not it was filled.
        return layout.getRootLayout();
    }

    @Override
    protected void destroy() {
        // Closes and drops the controller. mActivity is not cleared here.
        if (mController != null) {
            mController.closeAd();
            mController = null;
        }
    }
}
