// Stand-in for the Audience Network SDK's interstitial; see standin.AdStandIn.
package com.facebook.ads;

import android.content.Context;

import standin.AdStandIn;

public class InterstitialAd {
    private final String placementId;
    private AdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd(AdListener adListener) {
        this.adListener = adListener;
        AdStandIn.load(placementId, adListener::onAdLoaded, adListener::onError);
    }

    public void show() {
        // Displays nothing, unlike the SDK; only onInterstitialDismissed goes to AdStandIn.post.
        AdStandIn.post(adListener::onInterstitialDismissed);
    }
}
