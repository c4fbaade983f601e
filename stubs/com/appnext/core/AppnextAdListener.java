// Stand-in for the Appnext SDK's ad callbacks; see standin.AdStandIn.
package com.appnext.core;

public interface AppnextAdListener {
    default void onAdLoaded() {
    }

    default void onError() {
    }

    default void onAdClosed() {
    }
}
