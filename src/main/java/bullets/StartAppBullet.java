/*
 * Adapts the StartApp SDK to AdBullet: the banner gets its event listener through the constructor
 * and reports only failures, while one StartAppAd relays receipt, failure and hiding to the
 * inherited listener. showInterstitial shows whichever StartAppAd the latest load created.
 */
package bullets;

import android.app.Activity;
import android.view.View;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.AdEventListener;
import com.startapp.sdk.adsbase.StartAppAd;

import ads.AdBullet;

public class StartAppBullet extends AdBullet {
    private StartAppAd interstitial;

    @Override
    public View createBanner(Activity activity, String id) {
        return new Banner(activity, id, new AdEventListener() {
            @Override
            public void onFailedToReceiveAd() {
                listener.onBannerFailed();
            }
        });
    }

    @Override
    public void loadInterstitial(Activity activity, String id) {
        interstitial = new StartAppAd(activity);
        // Unlike the other wrappers, the id goes in at load time rather than to the constructor.
        interstitial.loadAd(id, new AdEventListener() {
            @Override
            public void onReceiveAd() {
                listener.onInterstitialLoaded();
            }

            @Override
            public void onFailedToReceiveAd() {
                listener.onInterstitialFailed();
            }

            @Override
            public void adHidden() {
                listener.onInterstitialClosed();
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        interstitial.showAd();
    }
}
