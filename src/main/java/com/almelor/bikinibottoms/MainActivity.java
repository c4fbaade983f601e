/*
 * Shows a one-column grid of mods and places ads around it, using settings from the static panel
 * that SplashActivity fetched. When the panel enables ads, onCreate starts a banner chain and an
 * interstitial preload chain. Each chain walks its comma-separated network list and moves to the
 * next entry when the current one fails. A click shows the preloaded interstitial, and the item
 * screen opens once that ad closes, or at once when no interstitial can be shown. The ad classes
 * report back through AdBulletListener, while the indexes, arrays and click flag carry the chains'
 * state between those calls.
 */
package com.almelor.bikinibottoms;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.almelor.bikinibottoms.model.Mod;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import adapter.ModAdapter;
import ads.AdBullet;
import ads.AdBulletListener;

//CREA LA CLASE MAIN_ACTIVITY
public class MainActivity extends AppCompatActivity implements AdBulletListener {

    //DECLARO LOS SIGUIENTES COMPONENTES
    private List<Mod> mods = null;
    /**
     * Index of the clicked mod, kept across the ad callbacks so that the item opened after the
     * interstitial closes is the one that was clicked.
     */
    private int position = 0;
    /**
     * True from a click until its item opens, so a failed interstitial chain opens the item only then.
     */
    private boolean itemClicked = false;
    /**
     * Interstitial network names and ids, paired by index, so backupIds[i] is the id for
     * backupNetworks[i]. Both stay null until startBackupAds finds two non-empty lists, which
     * happens only when ads are enabled.
     */
    private String backupNetworks[];
    private String backupIds[];
    /**
     * Position in the interstitial chain; it only moves forward, one step on each failure.
     */
    private int backupIndex = 0;
    /**
     * Position in the banner chain, reset to 0 by startPrimaryAds and moved on by onBannerFailed.
     */
    private int primaryIndex = 0;

    /**
     * Container for banners; each banner that is created is added here.
     */
    private RelativeLayout adContainer;

    /**
     * The interstitial that is loading or loaded; showBackupAd asks this object to show itself.
     */
    private AdBullet backupAd;
    private String primaryNetworks[];
    private String primaryIds[];

    //CREA EL ONCREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        initMods();

        adContainer = findViewById(R.id.relativeLayoutAd);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ModAdapter adaptador = new ModAdapter(mods);
        recyclerView.setAdapter(adaptador);
        adaptador.setOnItemClickListener(new ModAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, View view) {
                // The click is stored before the ad is shown, since the item may open later from a
                // callback.
                position = pos;
                itemClicked = true;
                try {
                    // Any exception here opens the item without an ad: a null array when ads are
                    // off, or an index past the last network once the chain has run out.
                    showBackupAd(backupNetworks[backupIndex]);
                } catch (Exception e) {
                    openItemActivity();
                }
            }
        });

        // Both chains start only when a panel loaded and enables ads; otherwise clicks reach the
        // item through the catch in the listener above.
        if (SplashActivity.panelEntity != null && SplashActivity.panelEntity.isAdsEnabled()) {
            startBackupAds();
            startPrimaryAds();
        }
    }

    /**
     * Nothing is done on load; the ad waits in backupAd until a click shows it.
     */
    @Override
    public void onInterstitialLoaded() {
    }

    //SI FALLA EL BANNER PRUEBA CON LA SIGUIENTE RED
    @Override
    public void onBannerFailed() {
        try {
            // Example: with banner networks "admob,startapp", if admob fails the index becomes 1
            // and startapp is tried. If that also fails, the index becomes 2, which is out of
            // range, so the chain stops with no banner.
            primaryIndex++;
            showPrimaryAd(primaryNetworks[primaryIndex], primaryIds[primaryIndex]);
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    //SI FALLA EL INTERSTICIAL PRUEBA CON LA SIGUIENTE RED
    @Override
    public void onInterstitialFailed() {
        try {
            // When the last interstitial network fails after a click, the item opens directly so
            // the click is not lost.
            backupIndex++;
            // An index past the end of either array ends the chain, so ids shorter than networks
            // also end it early.
            loadBackupAd(backupNetworks[backupIndex], backupIds[backupIndex]);
        } catch (ArrayIndexOutOfBoundsException e) {
            // At startup no click is waiting, so a preload chain that fails there opens nothing.
            if (itemClicked) {
                openItemActivity();
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialClosed() {
        // The click is served below, so a preload that fails opens nothing. Preload the next
        // interstitial first so a later click has one ready.
        itemClicked = false;
        startBackupAds();
        openItemActivity();
    }

    /**
     * Builds a banner for the named network and adds it to adContainer; the bullet's listener
     * sends failures to onBannerFailed. Names must match a case exactly, with no spaces around the
     * commas in the panel list, or no banner is added.
     */
    private void showPrimaryAd(String network, String id) {
        switch (network) {
            case "admob": {
                AdBullet admobBullet = new bullets.AdmobBullet();
                admobBullet.listener = this;
                AdView banner = (AdView) admobBullet.createBanner(MainActivity.this, id);
                // Only the AdMob banner is loaded here with an AdRequest; the other networks'
                // views are added exactly as createBanner returns them.
                AdRequest request = new AdRequest.Builder().build();
                banner.loadAd(request);
                adContainer.addView(banner);

                break;
            }
            case "startapp": {
                AdBullet startAppBullet = new bullets.StartAppBullet();
                startAppBullet.listener = this;
                View banner = startAppBullet.createBanner(MainActivity.this, id);

                adContainer.addView(banner);
                break;
            }
            case "facebook": {
                AdBullet facebookBullet = new bullets.FacebookBullet();
                facebookBullet.listener = this;
                View banner = facebookBullet.createBanner(MainActivity.this, id);
                adContainer.addView(banner);
                break;
            }
            case "appnext": {
                AdBullet appnextBullet = new bullets.AppnextBullet();
                appnextBullet.listener = this;
                View bnr = appnextBullet.createBanner(this, id);
                adContainer.addView(bnr);
                break;
            }
        }
    }

    /**
     * An unrecognised name counts as failed, so the next network is tried.
     */
    private void loadBackupAd(String network, String id) {
        switch (network) {
            case "admob":
                backupAd = new bullets.AdmobBullet();
                break;
            case "facebook":
                backupAd = new bullets.FacebookBullet();
                break;
            case "appnext":
                backupAd = new bullets.AppnextBullet();
                break;
            case "startapp":
                backupAd = new bullets.StartAppBullet();
                break;
            default:
                onInterstitialFailed();
                return;
        }
        // The load result arrives at onInterstitialLoaded or onInterstitialFailed, and a failure
        // moves on to the next network.
        backupAd.listener = this;
        backupAd.loadInterstitial(MainActivity.this, id);
    }

    private void startBackupAds() {
        if (SplashActivity.panelEntity != null && SplashActivity.panelEntity.isAdsEnabled()) {
            // Both lists must be non-empty. Each is split on commas into parallel arrays, and
            // loading starts from entry 0.
            if (SplashActivity.panelEntity.getInterstitialNetworks() != null && !SplashActivity.panelEntity.getInterstitialNetworks().equals("") && SplashActivity.panelEntity.getInterstitialIds() != null && !SplashActivity.panelEntity.getInterstitialIds().equals("")) {
                backupNetworks = SplashActivity.panelEntity.getInterstitialNetworks().split(",");
                backupIds = SplashActivity.panelEntity.getInterstitialIds().split(",");
                try {
                    loadBackupAd(backupNetworks[0], backupIds[0]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    openItemActivity();
                }
            }
        } else {
            openItemActivity();
        }
    }

    private void startPrimaryAds() {
        // The banner chain restarts at the first network each time it starts.
        primaryIndex = 0;

        if (SplashActivity.panelEntity.getBannerNetworks() != null && !SplashActivity.panelEntity.getBannerNetworks().equals("") && SplashActivity.panelEntity.getBannerIds() != null && !SplashActivity.panelEntity.getBannerIds().equals("")) {
            primaryNetworks = SplashActivity.panelEntity.getBannerNetworks().split(",");
            primaryIds = SplashActivity.panelEntity.getBannerIds().split(",");
            try {
                showPrimaryAd(primaryNetworks[0], primaryIds[0]);
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every known name takes the same path: the loaded backupAd shows itself, and closing it calls
     * onInterstitialClosed. An unknown name shows nothing.
     */
    private void showBackupAd(String network) {
        switch (network) {
            case "admob":
            case "appnext":
            case "facebook":
            case "startapp":
                backupAd.showInterstitial(this);
                break;
        }
    }

    //CREA EL INITMODS (MAPA DEL JUEGO)
    private void initMods() {
        // The list is built only once per instance. With a single entry the grid shows one item,
        // so position is only ever 0.
        if (mods == null) {
            mods = new ArrayList<>();

            mods.add(new Mod("BIKINI BOTTOM MAP", R.drawable.mod,getResources().getString(R.string.description_1),"MAPA",getResources().getString(R.string.mod1)));
            
        }
    }

    //CREA EL OPENITEMACTIVITY
    private void openItemActivity() {
        // The flag is cleared so that a later failed chain does not open the item a second time.
        itemClicked = false;
        Intent intent = new Intent(MainActivity.this, ItemActivity.class);

        // position must be a valid index; with one mod only 0 is.
        intent.putExtra("picture", mods.get(position).getImage());
        intent.putExtra("descripcion",mods.get(position).getDescription());
        intent.putExtra("tipo",mods.get(position).getType());
        intent.putExtra("mapa",mods.get(position).getMap());
        startActivity(intent);
    }

}
