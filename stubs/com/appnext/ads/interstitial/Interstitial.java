// Stand-in for the Appnext SDK's interstitial; see standin.AdStandIn.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.AppnextAdListener;

import standin.AdStandIn;

public class Interstitial {
    private final String placementId;
    private AppnextAdListener listener;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd(AppnextAdListener listener) {
        this.listener = listener;
        AdStandIn.load(placementId, listener::onAdLoaded, listener::onError);
    }

    public void showAd() {
        // Displays nothing, unlike the SDK; only onAdClosed goes to AdStandIn.post.
        AdStandIn.post(listener::onAdClosed);
    }
}
