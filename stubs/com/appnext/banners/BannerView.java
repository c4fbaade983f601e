// Stand-in for the Appnext SDK's banner, a plain view; see standin.AdStandIn.
package com.appnext.banners;

import android.content.Context;
import android.view.View;

import com.appnext.core.AppnextAdListener;

import standin.AdStandIn;

public class BannerView extends View {
    private final String placementId;

    public BannerView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd(AppnextAdListener listener) {
        AdStandIn.load(placementId, listener::onAdLoaded, listener::onError);
    }
}
