// Stand-in for Google Mobile Ads' banner AdView, v1.i_2 (b() loads), a plain view; see standin.AdStandIn.
package v1;

import android.content.Context;
import android.view.View;

import standin.AdStandIn;

public class i_2 extends View {
    public interface AdListener {
        void onAdFailedToLoad(m_2 error);
    }

    private String adUnitId;
    private AdListener adListener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void b(f_2 request) {
        AdStandIn.load(adUnitId, () -> { }, () -> adListener.onAdFailedToLoad(new m_2()));
    }
}
