// Stand-in for the ad mediation core: a native adapter, which binds its ad into the core's layout.
package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomNative extends CustomAd<AdListener> {
    public CustomNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    protected abstract View getAdView(NativeAdLayout layout);
}
