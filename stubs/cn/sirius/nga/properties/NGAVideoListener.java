// Stand-in for the ad SDK: the listener of a video ad.
package cn.sirius.nga.properties;

public interface NGAVideoListener extends NGAdListener {
    void onCompletedAd();
}
