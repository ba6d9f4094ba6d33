// Stand-in for the ad SDK: controls a banner ad.
package cn.sirius.nga.properties;

public class NGABannerController extends NGAdController {
    NGABannerController(NGAProperties<?> properties) {
        super(properties);
    }
}
