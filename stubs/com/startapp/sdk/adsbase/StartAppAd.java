// Stand-in for the StartApp SDK's interstitial; see standin.AdStandIn.
package com.startapp.sdk.adsbase;

import android.content.Context;

import standin.AdStandIn;

public class StartAppAd {
    private AdEventListener listener;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(String adTag, AdEventListener listener) {
        this.listener = listener;
        AdStandIn.load(adTag, listener::onReceiveAd, listener::onFailedToReceiveAd);
    }

    /**
     * Displays no ad, unlike StartApp; only posts adHidden.
     */
    public void showAd() {
        AdStandIn.post(listener::adHidden);
    }
}
