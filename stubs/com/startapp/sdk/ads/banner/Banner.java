// Stand-in for the StartApp SDK's banner, a plain view; see standin.AdStandIn.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

import com.startapp.sdk.adsbase.AdEventListener;

import standin.AdStandIn;

public class Banner extends View {
    public Banner(Context context, String adTag, AdEventListener listener) {
        super(context);
        AdStandIn.load(adTag, listener::onReceiveAd, listener::onFailedToReceiveAd);
    }
}
