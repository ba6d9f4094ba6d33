// Stand-in for the ad mediation core: a rewarded video adapter.
package com.we.sdk.core.custom;

import android.content.Context;

import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;

public abstract class CustomRewardedVideo extends CustomAd<RewardedVideoAdListener> {
    public CustomRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    protected abstract void show();
}
