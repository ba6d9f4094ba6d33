// Stand-in for the ad SDK: controls a video ad, which plays to its end as soon as it shows.
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {
    NGAVideoController(NGAProperties<?> properties) {
        super(properties);
    }

    @Override
    public void showAd() {
        boolean before = mShown || mDone;
        super.showAd();
        if (!before) {
            ((NGAVideoListener) mProperties.mListener).onCompletedAd();
        }
    }

    public void destroyAd() {
        closeAd();
        mDone = true;
    }
}
