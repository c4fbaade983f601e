// Stand-in for Google Mobile Ads' MobileAds, v1.o_2 (a() initializes), as the app calls it.
package v1;

import android.content.Context;

public class o_2 {
    public static void a(Context context) {
    }
}
