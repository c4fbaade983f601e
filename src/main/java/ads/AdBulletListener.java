/*
 * Events an ad wrapper reports: interstitial loaded, failed, closed; banner failed.
 */
package ads;

public interface AdBulletListener {
    void onInterstitialLoaded();

    void onInterstitialFailed();

    void onInterstitialClosed();

    void onBannerFailed();
}
