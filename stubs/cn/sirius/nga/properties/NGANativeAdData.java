// Stand-in for the ad SDK: one native ad, its fields made from the request's ids.
package cn.sirius.nga.properties;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class NGANativeAdData {
    private final NGANativeProperties mProperties;
    private final String mId;
    private boolean mExposed;

    NGANativeAdData(NGANativeProperties properties, int index) {
        mProperties = properties;
        mId = properties.mPosId + "/" + index;
    }

    public String getTitle() {
        return "Ad " + mId;
    }

    public String getDesc() {
        return "Served for app " + mProperties.mAppId;
    }

    public String getIconUrl() {
        return "nga://" + mId + "/icon";
    }

    public List<String> getImgList() {
        return Collections.singletonList("nga://" + mId + "/image");
    }

    public String getAdLogo() {
        return "nga://" + mId + "/logo";
    }

    public float getRating() {
        return 4.5f;
    }

    public String getButtonText() {
        return "Open";
    }

    /** Reports, once, that the ad was seen in the given view. */
    public void exposure(View view) {
        if (view != null && !mExposed) {
            mExposed = true;
            mProperties.mListener.onShowAd();
        }
    }
}
