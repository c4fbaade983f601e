// Stand-in for the Audience Network SDK's banner, a plain view; see standin.AdStandIn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd(AdListener adListener) {
        AdStandIn.load(placementId, adListener::onAdLoaded, adListener::onError);
    }
}
