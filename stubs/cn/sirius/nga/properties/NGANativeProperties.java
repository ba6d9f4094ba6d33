// Stand-in for the ad SDK: a native ad request, its ids and ad count in a map.
package cn.sirius.nga.properties;

import android.app.Activity;

import java.util.Map;

public class NGANativeProperties extends NGAProperties<NGANativeListener> {
    final int mAdCount;

    public NGANativeProperties(Activity activity, Map<String, Object> params) {
        super(activity, (String) params.get("appId"), (String) params.get("posId"), null);
        Object count = params.get("key_ad_count");
        mAdCount = count instanceof Integer ? (Integer) count : 1;
    }

    @Override
    NGAdController newController() {
        return new NGANativeController(this);
    }
}
