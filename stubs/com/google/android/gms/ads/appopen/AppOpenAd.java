// Stand-in for Google Mobile Ads' AppOpenAd and its load callback; see standin.AdStandIn.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import standin.AdStandIn;

public class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(AppOpenAd ad);
    }

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        // Ignores context, request and orientation, unlike the SDK.
        AdStandIn.load(adUnitId, () -> loadCallback.onAdLoaded(new AppOpenAd()), () -> loadCallback.onAdFailedToLoad(new LoadAdError()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Displays nothing, unlike the SDK; hands both callbacks to AdStandIn.post.
        AdStandIn.post(callback::onAdShowedFullScreenContent, callback::onAdDismissedFullScreenContent);
    }
}
