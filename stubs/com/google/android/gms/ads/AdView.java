// Stand-in for Google Mobile Ads' banner AdView, a plain view; see standin.AdStandIn.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class AdView extends View {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Request ignored, nothing rendered, unlike the SDK; success calls no listener.
        AdStandIn.load(adUnitId, () -> { }, () -> adListener.onAdFailedToLoad(new LoadAdError()));
    }
}
