// Stand-in for the Audience Network SDK's ad listeners; see standin.AdStandIn.
package com.facebook.ads;

public interface AdListener {
    default void onError() {
    }

    default void onAdLoaded() {
    }

    default void onInterstitialDismissed() {
    }
}
