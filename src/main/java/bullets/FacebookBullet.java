/*
 * Adapts the Audience Network SDK to AdBullet: the AdView banner starts loading when built and
 * reports only errors, and the InterstitialAd's one listener relays load, error and dismissal to
 * the inherited listener. The close event is wired at load time, so showInterstitial only calls
 * show on the ad the latest load created.
 */
package bullets;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import ads.AdBullet;

public class FacebookBullet extends AdBullet {
    private InterstitialAd interstitial;

    @Override
    public View createBanner(Activity activity, String id) {
        AdView banner = new AdView(activity, id);
        banner.loadAd(new AdListener() {
            @Override
            public void onError() {
                listener.onBannerFailed();
            }
        });
        return banner;
    }

    @Override
    public void loadInterstitial(Activity activity, String id) {
        // A fresh ad per call drops any earlier one.
        interstitial = new InterstitialAd(activity, id);
        interstitial.loadAd(new AdListener() {
            @Override
            public void onError() {
                listener.onInterstitialFailed();
            }

            @Override
            public void onAdLoaded() {
                listener.onInterstitialLoaded();
            }

            @Override
            public void onInterstitialDismissed() {
                listener.onInterstitialClosed();
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        interstitial.show();
    }
}
