// Stand-in for the ad mediation core: a splash adapter, which draws its ad into the core's container.
package com.we.sdk.core.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomSplash extends CustomAd<AdListener> {
    private final ViewGroup mContainer;

    public CustomSplash(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContainer = new FrameLayout(context);
    }

    public ViewGroup getContainer() {
        return mContainer;
    }

    protected abstract View getAdView();
}
