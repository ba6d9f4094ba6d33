// Stand-in for the ad SDK: controls the native ads of one request.
package cn.sirius.nga.properties;

import java.util.ArrayList;
import java.util.List;

public class NGANativeController extends NGAdController {
    private final List<NGANativeAdData> mAdList = new ArrayList<>();

    NGANativeController(NGANativeProperties properties) {
        super(properties);
        for (int i = 0; i < properties.mAdCount; i++) {
            mAdList.add(new NGANativeAdData(properties, i));
        }
    }

    public List<NGANativeAdData> getAdList() {
        return mAdList;
    }
}
