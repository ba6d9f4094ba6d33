/*
 * Connects the NGA SDK's welcome (splash) ad to the mediation CustomSplash contract. The SDK draws
 * the ad directly into the container from getContainer, and getAdView returns that same container.
 * The constructor only records the ids and the Activity; the properties are built in loadAd, so
 * each load binds to the container current at that moment. onReadyAd only logs, so the load is
 * reported when the SDK shows the ad, together with the show event. The instance must be built
 * with an Activity, or every load fails with INVALID_REQUEST.
 */
package com.we.sdk.mediation.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAWelcomeListener;
import cn.sirius.nga.properties.NGAWelcomeProperties;
import cn.sirius.nga.properties.NGAdController;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomSplash;
import com.we.sdk.mediation.helper.AliHelp;

public class AliSplash extends CustomSplash {

    /**
     * Read from the server extras in the constructor and used to build the properties on each
     * load.
     */
    private String mAppId;
    private String mWelcomeId;
    private NGAWelcomeProperties mProperties;
    private Activity mActivity = null;
    private boolean bInited = false;
    // 广告需要的监听类
    private NGAWelcomeListener mAdListener = new NGAWelcomeListener() {
        @Override
        public void onShowAd() {
            // Both events are raised here because the SDK renders the ad itself, and display is
            // the first sign that the ad loaded.
            getAdListener().onAdLoaded();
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
        public void onTimeTickAd(long l) {

        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {

            LogUtil.d(TAG, "ad ready");
        }
    };

    public AliSplash(final Context context, final ILineItem lineItem) {
        super(context, lineItem);
        if (!(context instanceof Activity)) {
            LogUtil.e(TAG, "You must init using Activity");
            return;
        }
        mAppId = AliHelp.getAppId(lineItem.getServerExtras());
        mWelcomeId = AliHelp.getPostId(lineItem.getServerExtras());
        mActivity  = (Activity) context;
        AliHelp.init(mActivity, lineItem);

        bInited = true;
    }

    @Override
    protected void loadAd() {
        if (!bInited) {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context is not activity"));
            return;
        }
        // When permissions are missing, the request is started and this load fails; a later load
        // is needed after the user grants them.
        if (!AliHelp.hasNecessaryPMSGranted(mActivity)) {
            AliHelp.checkAndRequestPermissions(mActivity);
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Required Permissions Is Not Granted"));

            return;
        }
        // New properties are built for every load, so each request uses the container current at
        // that time.
        mProperties = new NGAWelcomeProperties(mActivity, mAppId, mWelcomeId, getContainer());
        mProperties.setListener(mAdListener);
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    @Override
    protected View getAdView() {
        return getContainer();
    }

    @Override
    protected void destroy() {
        // Only the Activity reference is released; no SDK call is made to tear the ad down.
        mActivity = null;
    }
}
