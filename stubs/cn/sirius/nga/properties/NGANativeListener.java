// Stand-in for the ad SDK: the listener of a native ad.
package cn.sirius.nga.properties;

import java.util.Map;

public interface NGANativeListener extends NGAdListener {
    void onAdStatusChanged(NGANativeAdData data, int status, Map<String, String> extras);
}
