/*
 * Static helpers shared by the NGA adapters: they read app_id and post_id from a line item's
 * server extras, initialize the NGA SDK once per process, and check or request the three runtime
 * permissions that ad loads need. The extras getters return an empty string for a missing key,
 * which lets init skip on TextUtils.isEmpty. The static bInited flag is set only by the SDK's
 * success callback, so calls made before that callback, or after a failure, start SDK init again.
 */
package com.we.sdk.mediation.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import cn.sirius.nga.NGASDK;
import cn.sirius.nga.NGASDKFactory;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliHelp {
    private static final String TAG = "AliHelp";
    private static final String UC_APP_ID = "app_id";
    private static final String UC_POST_ID = "post_id";

    private static boolean bInited = false;

    /**
     * Returns "" rather than null for a missing key, though a key mapped to null still returns
     * null; a null map throws NullPointerException at containsKey.
     */
    public static String getAppId(Map<String, String> localExtras) {
        if (localExtras.containsKey(UC_APP_ID)) {
            return localExtras.get(UC_APP_ID);
        }
        return "";
    }

    public static String getPostId(Map<String, String> localExtras) {
        if (localExtras.containsKey(UC_POST_ID)) {
            return localExtras.get(UC_POST_ID);
        }
        return "";
    }

    public static void init(Activity activity, ILineItem lineItem) {
        // A failed init leaves the flag false, so the next banner built retries SDK init.
        if (bInited) {
            return;
        }
        NGASDK ngasdk = NGASDKFactory.getNGASDK();
        Map<String, Object> initParams = new HashMap<String, Object>();

        // Without an app id, nothing is initialized and the flag stays false, so every later call
        // repeats this check.
        if (TextUtils.isEmpty(getAppId(lineItem.getServerExtras()))) {
            LogUtil.d(TAG, "You should confirm the app id first");
            return;
        }
        initParams.put("appId", getAppId(lineItem.getServerExtras()));
        initParams.put("debugMode", false);
        ngasdk.init(activity, initParams, new NGASDK.InitCallback() {
            @Override
            public void success() {
                bInited = true;
            }

            @Override
            public void fail(Throwable e) {
                bInited = false;
                LogUtil.e(TAG, "init err :" + e.toString());
            }
        });
    }

    public static boolean checkAndRequestPermissions(Activity activity) {
        boolean requestPMS = false;
        // Runtime permissions exist only above API 22, so on older devices the method returns
        // false without requesting anything.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            List<String> permissionsNeeded = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Returns true only when a request was issued, not when permissions are granted; for
            // example, if only location is missing, a one-element array is requested and the
            // result is true.
            if (permissionsNeeded.size() == 0) {
                requestPMS = false;
            } else {
                requestPMS = true;
                String[] permissions = new String[permissionsNeeded.size()];
                permissionsNeeded.toArray(permissions);
                // The request is asynchronous; the user's answer goes to the Activity's permission
                // result callback, not to this method.
                ActivityCompat.requestPermissions(activity, permissions, 100);
            }
        }
        return requestPMS;
    }

    /**
     * Unlike checkAndRequestPermissions there is no API-level gate here; the first permission
     * found missing returns false.
     */
    public static boolean hasNecessaryPMSGranted(Context context) {
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return true;
    }
}
