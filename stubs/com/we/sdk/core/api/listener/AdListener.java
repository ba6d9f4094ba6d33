// Stand-in for the ad mediation core: hears what an adapter's ad does.
package com.we.sdk.core.api.listener;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdError error);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
