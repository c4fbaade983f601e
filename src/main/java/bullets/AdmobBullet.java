package bullets;

import android.app.Activity;
import android.view.View;

import ads.AdBullet;

import v1.f_2;
import v1.i_2;
import v1.l_2;
import v1.m_2;

import x1.a_2;

public class AdmobBullet extends AdBullet {
    private a_2 interstitial;

    //MAIN_ACTIVITY CARGA EL BANNER CON SU PROPIO REQUEST
    @Override
    public View createBanner(Activity activity, String id) {
        i_2 banner = new i_2(activity);
        banner.setAdUnitId(id);
        banner.setAdListener(new i_2.AdListener() {
            @Override
            public void onAdFailedToLoad(m_2 error) {
                listener.onBannerFailed();
            }
        });
        return banner;
    }

    @Override
    public void loadInterstitial(Activity activity, String id) {
        a_2.a(activity, id, new f_2.a_2().c(), 1, new a_2.a_3() {
            @Override
            public void a(m_2 loadAdError) {
                listener.onInterstitialFailed();
            }

            @Override
            public void b(a_2 ad) {
                interstitial = ad;
                listener.onInterstitialLoaded();
            }
        });
    }

    @Override
    public void showInterstitial(Activity activity) {
        interstitial.b(new l_2() {
            @Override
            public void b() {
                listener.onInterstitialClosed();
            }
        });
        interstitial.c(activity);
    }
}
