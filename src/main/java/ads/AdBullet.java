package ads;

import android.app.Activity;
import android.view.View;

//CADA RED DE ANUNCIOS DA SU BANNER Y SU INTERSTICIAL E INFORMA AL LISTENER
public abstract class AdBullet {
    public AdBulletListener listener;

    public abstract View createBanner(Activity activity, String id);

    public abstract void loadInterstitial(Activity activity, String id);

    public abstract void showInterstitial(Activity activity);
}
