// Stand-in for the ad mediation core: a banner adapter.
package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomBanner extends CustomAd<AdListener> {
    public CustomBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public abstract View getAdView();
}
