// Stand-in for the ad SDK (an ad service): hands out its one SDK object.
package cn.sirius.nga;

public class NGASDKFactory {
    private static final NGASDK sSdk = new NGASDK();

    public static NGASDK getNGASDK() {
        return sSdk;
    }
}
