// Stand-in for the Audience Network SDK's initializer; see standin.AdStandIn.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
