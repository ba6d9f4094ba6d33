// Stand-in for the ad mediation core: an interstitial adapter.
package com.we.sdk.core.custom;

import android.content.Context;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomInterstitial extends CustomAd<AdListener> {
    public CustomInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    protected abstract void show();
}
