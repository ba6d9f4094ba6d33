/*
 * Connects the NGA SDK's video ad to the mediation CustomRewardedVideo contract. The constructor
 * builds NGAVideoProperties from the line item's server extras and attaches mAdListener. loadAd
 * sends those properties to the SDK, and onReadyAd keeps the controller that show and destroy use.
 * The reward is granted from the SDK's completion callback, so a video closed before onCompletedAd
 * produces no onRewarded call. The instance must be built with an Activity, or every load fails
 * with INVALID_REQUEST.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.app.Activity;
import android.content.Context;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAVideoController;
import cn.sirius.nga.properties.NGAVideoListener;
import cn.sirius.nga.properties.NGAVideoProperties;
import cn.sirius.nga.properties.NGAdController;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.AliHelp;

public class AliRewardedVideo extends CustomRewardedVideo {

    private Activity mActivity = null;
    private NGAVideoController mController;
    private NGAVideoProperties mProperties;
    private boolean bInited = false;

    private NGAVideoListener mAdListener = new NGAVideoListener() {
        @Override
        public void onShowAd() {
            // The SDK has a single show event, so it is reported both as the ad being shown and as
            // the video starting.
            getAdListener().onAdShown();
            getAdListener().onVideoStarted();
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
            // Stores the controller for show and destroy, and reports the load straight away.
            mController = (NGAVideoController) controller;
            getAdListener().onAdLoaded();
        }

        @Override
        public void onCompletedAd() {
            // Completion is reported first, then the reward, with a null argument because no
            // reward details come from the SDK.
            getAdListener().onVideoCompleted();
            getAdListener().onRewarded(null);
        }
    };


    public AliRewardedVideo(final Context context, final ILineItem lineItem) {
        super(context, lineItem);
        if (!(context instanceof Activity)) {
            LogUtil.e(TAG, "You must init using Activity");
            return;
        }
        mActivity = (Activity) context;
        AliHelp.init(mActivity, lineItem);

        mProperties = new NGAVideoProperties(mActivity, AliHelp.getAppId(lineItem.getServerExtras()), AliHelp.getPostId(lineItem.getServerExtras()));
        mProperties.setListener(mAdListener);
        bInited = true;
    }

    @Override
    protected void loadAd() {
        if (!bInited) {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context is not activity"));
            return;
        }
        // The permission request is started, but the load still fails; the caller must load again
        // after the permissions are granted.
        if (!AliHelp.hasNecessaryPMSGranted(mActivity)) {
            AliHelp.checkAndRequestPermissions(mActivity);
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Required Permissions Is Not Granted"));

            return;
        }
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    @Override
    protected void show() {
        // A show before onReadyAd has delivered a controller does nothing.
        if (mController != null) {
            mController.showAd();
        }
    }

    @Override
    protected void destroy() {
        if(mController != null ){
            // Destroys the SDK ad but keeps the controller and Activity references.
            mController.destroyAd();
        }
    }

}
