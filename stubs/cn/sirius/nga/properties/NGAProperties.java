// Stand-in for the ad SDK: one ad request, answered at once: an error when the app id or post id
// is empty, else a controller for the ad.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

public abstract class NGAProperties<L extends NGAdListener> {
    public static final int ERROR_PARAMS = 1;

    final Activity mActivity;
    final String mAppId;
    final String mPosId;
    final ViewGroup mContainer;
    L mListener;

    NGAProperties(Activity activity, String appId, String posId, ViewGroup container) {
        mActivity = activity;
        mAppId = appId;
        mPosId = posId;
        mContainer = container;
    }

    public void setListener(L listener) {
        mListener = listener;
    }

    abstract NGAdController newController();

    /** Makes the request; returns the ready ad's controller, or null after an error. */
    public NGAdController load() {
        mListener.onRequestAd();
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(mPosId)) {
            mListener.onErrorAd(ERROR_PARAMS, "app id or post id is empty");
            return null;
        }
        NGAdController controller = newController();
        mListener.onReadyAd(controller);
        return controller;
    }
}
