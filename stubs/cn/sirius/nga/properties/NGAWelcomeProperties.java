// Stand-in for the ad SDK: a welcome (splash) ad request, shown in the given container as soon as it is ready.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAWelcomeProperties extends NGAProperties<NGAWelcomeListener> {
    public NGAWelcomeProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(activity, appId, posId, container);
    }

    @Override
    NGAdController newController() {
        return new NGAdController(this);
    }

    @Override
    public NGAdController load() {
        NGAdController controller = super.load();
        if (controller != null) {
            controller.showAd();
        }
        return controller;
    }
}
