/*
 * Adapts Google Mobile Ads to AdBullet, using an app-open ad as the interstitial and an AdView as
 * the banner. A successful load stores the ad in a field that showInterstitial then shows, so a
 * load must succeed first; each outcome goes to the inherited listener, which must be set before
 * any callback fires.
 */
package bullets;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdBullet;

public class AdmobBullet extends AdBullet {
    private AppOpenAd interstitial;

    //MAIN_ACTIVITY CARGA EL BANNER CON SU PROPIO REQUEST
    @Override
    public View createBanner(Activity activity, String id) {
        AdView banner = new AdView(activity);
        // No request is sent here; onBannerFailed can fire only once the caller loads this banner.
        banner.setAdUnitId(id);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                listener.onBannerFailed();
            }
        });
        return banner;
    }

    @Override
    public void loadInterstitial(Activity activity, String id) {
        AppOpenAd.load(activity, id, new AdRequest.Builder().build(), 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                listener.onInterstitialFailed();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                interstitial = ad;
                listener.onInterstitialLoaded();
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        // The dismissal callback is attached just before show, so closing the ad reports
        // onInterstitialClosed.
        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onInterstitialClosed();
            }
        });
        interstitial.show(activity);
    }
}
