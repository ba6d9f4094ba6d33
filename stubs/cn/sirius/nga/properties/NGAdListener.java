// Stand-in for the ad SDK: hears one ad's request, readiness, show, click, close and errors.
package cn.sirius.nga.properties;

public interface NGAdListener {
    void onShowAd();

    void onClickAd();

    void onCloseAd();

    void onErrorAd(int code, String message);

    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);
}
