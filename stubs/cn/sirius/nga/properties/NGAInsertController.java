// Stand-in for the ad SDK: controls an interstitial ad; cancelling one not yet shown drops it silently.
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {
    NGAInsertController(NGAProperties<?> properties) {
        super(properties);
    }

    public void cancelAd() {
        if (!mShown) {
            mDone = true;
        }
    }
}
