// Stand-in for the ad SDK: a video ad request.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {
    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(activity, appId, posId, null);
    }

    @Override
    NGAdController newController() {
        return new NGAVideoController(this);
    }
}
