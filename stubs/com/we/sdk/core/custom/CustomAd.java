// Stand-in for the ad mediation core: what its five custom adapter types share. The core, in this
// package, sets the listener and calls loadAd and destroy.
package com.we.sdk.core.custom;

import android.content.Context;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomAd<L extends AdListener> {
    protected final String TAG = getClass().getSimpleName();
    private L mAdListener;

    public CustomAd(Context context, ILineItem lineItem) {
    }

    public L getAdListener() {
        return mAdListener;
    }

    public void setAdListener(L listener) {
        mAdListener = listener;
    }

    protected abstract void loadAd();

    protected abstract void destroy();
}
