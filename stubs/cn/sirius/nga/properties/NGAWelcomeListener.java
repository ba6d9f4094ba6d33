// Stand-in for the ad SDK: the listener of a welcome (splash) ad.
package cn.sirius.nga.properties;

public interface NGAWelcomeListener extends NGAdListener {
    void onTimeTickAd(long millisLeft);
}
