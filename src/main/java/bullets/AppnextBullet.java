/*
 * Adapts the Appnext SDK to AdBullet: the banner starts loading as soon as it is built and reports
 * only errors, while one listener on the interstitial relays load, error and close to the
 * inherited listener. showInterstitial shows the Interstitial kept by the latest loadInterstitial,
 * so a load must come first.
 */
package bullets;

import android.app.Activity;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdListener;

import ads.AdBullet;

public class AppnextBullet extends AdBullet {
    private Interstitial interstitial;

    @Override
    public View createBanner(Activity activity, String id) {
        BannerView banner = new BannerView(activity, id);
        banner.loadAd(new AppnextAdListener() {
            @Override
            public void onError() {
                listener.onBannerFailed();
            }
        });
        return banner;
    }

    @Override
    public void loadInterstitial(Activity activity, String id) {
        // Each call replaces the previous Interstitial, so only the newest can be shown.
        interstitial = new Interstitial(activity, id);
        interstitial.loadAd(new AppnextAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onInterstitialLoaded();
            }

            @Override
            public void onError() {
                listener.onInterstitialFailed();
            }

            @Override
            public void onAdClosed() {
                listener.onInterstitialClosed();
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        interstitial.showAd();
    }
}
