// Stand-in for Google Mobile Ads' AppOpenAd, x1.a_2 (static a() loads, b() sets the callback, c() shows), and its
// load callback, a_2.a_3 (a() failed, b() loaded), as the app calls them; see standin.AdStandIn.
package x1;

import android.app.Activity;
import android.content.Context;

import standin.AdStandIn;
import v1.f_2;
import v1.l_2;
import v1.m_2;

public class a_2 {
    public abstract static class a_3 {
        public abstract void a(m_2 loadAdError);

        public abstract void b(a_2 ad);
    }

    private l_2 callback;

    public static void a(Context context, String adUnitId, f_2 request, int orientation, a_3 loadCallback) {
        AdStandIn.load(adUnitId, () -> loadCallback.b(new a_2()), () -> loadCallback.a(new m_2()));
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        AdStandIn.post(callback::e, callback::b);
    }
}
