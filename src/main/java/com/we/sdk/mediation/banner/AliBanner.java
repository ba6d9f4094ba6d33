/*
 * Adapts the NGA banner SDK to the CustomBanner contract. The constructor needs an Activity: it
 * runs the shared SDK init through AliHelp, creates an empty RelativeLayout container and builds
 * banner properties that bind the app id, post id, container and listener, and only then marks
 * itself ready. loadAd fails early when construction stopped short or when permissions are
 * missing; otherwise it asks the SDK to load. The listener forwards SDK events to the ad listener,
 * and on readiness it stores the controller and shows the ad, which destroy later closes.
 */
package com.we.sdk.mediation.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import cn.sirius.nga.NGASDKFactory;
import cn.sirius.nga.properties.NGABannerController;
import cn.sirius.nga.properties.NGABannerListener;
import cn.sirius.nga.properties.NGABannerProperties;
import cn.sirius.nga.properties.NGAdController;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.mediation.helper.AliHelp;

public class AliBanner extends CustomBanner {
    /**
     * Passed to the SDK properties as the banner container and returned by getAdView; it stays
     * null when the context was not an Activity.
     */
    private RelativeLayout mBannerView = null;
    private Activity mActivity = null;
    private NGABannerController mController = null;

    private NGABannerProperties mProperties = null;

    /**
     * Set only when the constructor reaches its end with an Activity; loadAd checks it because
     * mProperties and mActivity are null otherwise.
     */
    private boolean bInited = false;

    private NGABannerListener mBannerListener = new NGABannerListener() {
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
            // Clearing the controller after a close means destroy will not call closeAd again on
            // an ad that is already closed.
            mController = null;
        }

        @Override
        public void onErrorAd(int errorCode, String errorMessage) {
            getAdListener()
                    .onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(errorCode, errorMessage));
        }

        @Override
        public void onRequestAd() {
            LogUtil.d(TAG, "request ad ");
        }

        @Override
        public <T extends NGAdController> void onReadyAd(T controller) {
            // The cast runs before the null check; a null controller casts without error and is
            // reported as a load failure.
            mController = (NGABannerController) controller;
            if (mController == null) {
                getAdListener()
                        .onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("controller is null"));
            } else {
                // Loaded is reported before showAd is called; the shown event comes separately
                // through onShowAd.
                getAdListener().onAdLoaded();
                mController.showAd();
            }
        }
    };

    public AliBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
        // With a non-Activity context the constructor returns early and bInited stays false, so a
        // later loadAd reports INVALID_REQUEST instead of using null fields.
        if (!(context instanceof Activity)) {
            LogUtil.e(TAG, "You must init using Activity");
            return;
        }

        mActivity = (Activity) context;

        AliHelp.init(mActivity, lineItem);
        mBannerView = new RelativeLayout(context);
        mProperties = new NGABannerProperties(
                mActivity, AliHelp.getAppId(lineItem.getServerExtras()),
                AliHelp.getPostId(lineItem.getServerExtras()), mBannerView);
        mProperties.setListener(mBannerListener);

        bInited = true;
    }

    @Override
    protected void loadAd() {
        if (!bInited) {
            getAdListener()
                    .onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context is not activity"));
            return;
        }

        // When permissions are missing, the request dialog is started but this load fails at once;
        // nothing here retries, so loadAd must be called again after the user grants them.
        if (!AliHelp.hasNecessaryPMSGranted(mActivity)) {
            AliHelp.checkAndRequestPermissions(mActivity);
            getAdListener()
                    .onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Required Permissions Is Not Granted"));
            return;
        }
        NGASDKFactory.getNGASDK().loadAd(mProperties);
    }

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    protected void destroy() {
        if (mController != null) {
            mController.closeAd();
            mController = null;
        }

        mActivity = null;
    }
}
