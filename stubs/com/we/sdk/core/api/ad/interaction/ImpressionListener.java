// Stand-in for the ad mediation core: hears whether a view is seen.
package com.we.sdk.core.api.ad.interaction;

public interface ImpressionListener {
    void onVisible();

    void onHiden();

    void onImpression();
}
