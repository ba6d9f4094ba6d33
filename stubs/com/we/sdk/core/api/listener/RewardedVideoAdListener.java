// Stand-in for the ad mediation core: hears a rewarded video's playback and reward too.
package com.we.sdk.core.api.listener;

public interface RewardedVideoAdListener extends AdListener {
    void onVideoStarted();

    void onVideoCompleted();

    void onRewarded(Object reward);
}
