// Stand-in for the StartApp SDK's ad listeners; see standin.AdStandIn.
package com.startapp.sdk.adsbase;

public interface AdEventListener {
    default void onReceiveAd() {
    }

    default void onFailedToReceiveAd() {
    }

    default void adHidden() {
    }
}
