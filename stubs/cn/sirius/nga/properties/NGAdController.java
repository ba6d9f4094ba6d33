// Stand-in for the ad SDK: controls one ready ad. Showing puts a view naming the ad into the
// properties' container, if any; an ad shows once, and closing a shown ad takes its view away.
package cn.sirius.nga.properties;

import android.widget.TextView;

public class NGAdController {
    final NGAProperties<?> mProperties;
    private TextView mAdView;
    boolean mShown;
    boolean mDone;

    NGAdController(NGAProperties<?> properties) {
        mProperties = properties;
    }

    public void showAd() {
        if (mShown || mDone) {
            return;
        }
        mShown = true;
        if (mProperties.mContainer != null) {
            mAdView = new TextView(mProperties.mActivity);
            mAdView.setText("Ad " + mProperties.mPosId);
            mProperties.mContainer.addView(mAdView);
        }
        mProperties.mListener.onShowAd();
    }

    public void closeAd() {
        if (!mShown || mDone) {
            return;
        }
        mDone = true;
        if (mAdView != null) {
            mProperties.mContainer.removeView(mAdView);
        }
        mProperties.mListener.onCloseAd();
    }
}
