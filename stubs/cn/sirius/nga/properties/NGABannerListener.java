// Stand-in for the ad SDK: the listener of a banner ad.
package cn.sirius.nga.properties;

public interface NGABannerListener extends NGAdListener {
}
