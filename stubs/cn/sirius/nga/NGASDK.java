// Stand-in for the ad SDK (an ad service): init checks the app id, loadAd serves the request at once.
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGAProperties;

import java.util.Map;

public class NGASDK {
    public interface InitCallback {
        void success();

        void fail(Throwable e);
    }

    private String mAppId;

    /** The app id of the successful init, or null before one. */
    public String getAppId() {
        return mAppId;
    }

    public void init(Activity activity, Map<String, Object> params, InitCallback callback) {
        Object appId = params.get("appId");
        if (appId == null || appId.toString().isEmpty()) {
            callback.fail(new IllegalArgumentException("appId is empty"));
        } else {
            mAppId = appId.toString();
            callback.success();
        }
    }

    public void loadAd(NGAProperties<?> properties) {
        properties.load();
    }
}
