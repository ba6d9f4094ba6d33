/*
 * Connects the NGA SDK's insert (interstitial) ad to the mediation CustomInterstitial contract.
 * The constructor builds NGAInsertProperties from the line item's server extras and attaches
 * mAdListener. loadAd passes those properties to the SDK, and the SDK answers through the
 * listener; onReadyAd stores the controller that show and destroy later use. The instance must be
 * built with an Activity, or bInited stays false and every loadAd fails at once. The SDK callbacks
 * and the lifecycle methods share mController, and both onCloseAd and destroy clear it.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGAInsertController;
import cn.sirius.nga.properties.NGAInsertListener;
import cn.sirius.nga.properties.NGAInsertProperties;
import cn.sirius.nga.properties.NGAdController;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.mediation.helper.AliHelp;

public class AliInterstitial extends CustomInterstitial {

    private Activity mActivity = null;
    private NGAInsertController mController;
    private NGAInsertProperties mProperties;
    /**
     * Set only once mActivity and mProperties exist, so loadAd can rely on both being non-null
     * when it is true.
     */
    private boolean bInited = false;

    /**
     * Turns SDK callbacks into mediation listener events. An SDK error is reported as
     * onAdFailedToLoad carrying the SDK code and message, whatever stage it arrives at.
     */
    private NGAInsertListener mAdListener = new NGAInsertListener() {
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
            // Dropping the controller after close makes a later show call do nothing until another
            // load delivers a fresh controller.
            mController = null;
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
            // A null controller is reported as a failed load, so onAdLoaded is only raised when
            // show has a controller to call.
            mController = (NGAInsertController) controller;
            if (mController != null) {
                getAdListener().onAdLoaded();
            } else {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("controller is null"));
            }
        }
    };

    public AliInterstitial(final Context context, final ILineItem lineItem) {
        super(context, lineItem);

        // With a non-Activity context the constructor returns early, leaving mActivity and
        // mProperties null and bInited false; loadAd then reports INVALID_REQUEST.
        if (!(context instanceof Activity)) {
            LogUtil.e(TAG, "You must init using Activity");
            return;
        }
        mActivity = (Activity) context;
        AliHelp.init(mActivity, lineItem);

        mProperties = new NGAInsertProperties(mActivity, AliHelp.getAppId(lineItem.getServerExtras()), AliHelp.getPostId(lineItem.getServerExtras()), null);
        mProperties.setListener(mAdListener);

        bInited = true;

    }

    @Override
    protected void loadAd() {
        if (!bInited) {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context is not activity"));
            return;
        }
        // The permission request is started, but this load still fails; the caller has to load
        // again after the user grants the permissions.
        if (!AliHelp.hasNecessaryPMSGranted(mActivity)) {
            AliHelp.checkAndRequestPermissions(mActivity);
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Required Permissions Is Not Granted"));

            return;
        }
        // Returns without a result; the outcome arrives later through mAdListener.
        NGASDKFactory.getNGASDK().loadAd(mProperties);

    }

    @Override
    protected void show() {
        // A show before onReadyAd, or after close, is silently ignored.
        if (mController != null) {
            mController.showAd();
        }

    }

    @Override
    protected void destroy() {
        if (mController != null) {
            // Cancels and closes the SDK ad before dropping the controller. The Activity reference
            // is released as well.
            mController.cancelAd();
            mController.closeAd();
            mController = null;
        }
        mActivity = null;
    }

}
