/*
 * Downloads a JSON ad panel in the background, shows an optional promotion from it, then plays one
 * interstitial before moving on to MainActivity. onCreate starts the ad SDKs and, when online,
 * runs PanelLoadTask. That task parses the page text after a marker into the static panelEntity,
 * which MainActivity also reads. When the panel names a promoted package, the promo image stays
 * until its close cross is tapped; otherwise, or after that tap, the interstitial chain starts.
 * The first interstitial that loads is shown after a three-second delay, and closing it, running
 * out of networks, or having ads off opens MainActivity and finishes this screen.
 */
package com.almelor.bikinibottoms;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.almelor.bikinibottoms.model.PanelEntity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.net.URL;

import org.jsoup.Jsoup;

import ads.AdBullet;
import ads.AdBulletListener;

import bullets.StartAppBullet;

import util.NetworkUtils;
import util.UrlBuilder;

public class SplashActivity extends Activity implements AdBulletListener {

    /**
     * Package-private and static so that MainActivity reads the same panel; it stays null until a
     * download parses.
     */
    static PanelEntity panelEntity;

    /**
     * Only the first successful load schedules a show, so just one DelayTask runs.
     */
    private boolean firstLoad = true;
    private String backupNetworks[];
    private String backupIds[];
    /**
     * Points at the network being tried. Because it moves only on failure, after a load it names
     * the network that loaded.
     */
    private int backupIndex = 0;
    private AdBullet backupAd;

    /**
     * Picks the bullet for the network name; the result arrives at onInterstitialLoaded or
     * onInterstitialFailed.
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
                backupAd = new StartAppBullet();
                break;
            default:
                // An unknown network counts as failed, so the next one is tried.
                onInterstitialFailed();
                return;
        }
        backupAd.listener = this;
        backupAd.loadInterstitial(this, id);
    }

    private void startBackupAds() {
        if (panelEntity != null && panelEntity.isAdsEnabled()) {
            // Example: networks "admob,facebook" with ids "a1,f1" give paired arrays, and admob
            // with a1 is loaded first.
            if (panelEntity.getInterstitialNetworks() != null && !panelEntity.getInterstitialNetworks().equals("") && panelEntity.getInterstitialIds() != null && !panelEntity.getInterstitialIds().equals("")) {
                backupNetworks = panelEntity.getInterstitialNetworks().split(",");
                backupIds = panelEntity.getInterstitialIds().split(",");
                try {
                    loadBackupAd(backupNetworks[0], backupIds[0]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                    openMainActivity();
                }
            } else {
                // No interstitial is configured, so the splash goes straight on.
                openMainActivity();
            }
        } else {
            openMainActivity();
        }
    }

    /**
     * Only the four known names show the loaded ad; any other name shows nothing.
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

    /**
     * finish removes the splash, so Back from MainActivity does not return to it.
     */
    private void openMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onInterstitialLoaded() {
        if (firstLoad) {
            firstLoad = false;
            // The loaded ad is shown only after a 3000 ms delay.
            new DelayTask().execute(3000);
        }
    }

    @Override
    public void onBannerFailed() {
    }

    //SI FALLA EL INTERSTICIAL PRUEBA CON LA SIGUIENTE RED
    @Override
    public void onInterstitialFailed() {
        try {
            // Example with "admob,facebook": if admob fails, index 1 loads facebook. If that fails
            // too, index 2 is out of range and MainActivity opens.
            backupIndex++;
            loadBackupAd(backupNetworks[backupIndex], backupIds[backupIndex]);
        } catch (ArrayIndexOutOfBoundsException e) {
            openMainActivity();
            e.printStackTrace();
        }
    }

    @Override
    public void onInterstitialClosed() {
        // The splash ends once the interstitial is closed.
        openMainActivity();
    }

    /**
     * Runs the download off the UI thread and hands the parsed panel, or null on any failure, to
     * onPostExecute.
     */
    private class PanelLoadTask extends AsyncTask<String, String, PanelEntity> {
        @Override
        protected PanelEntity doInBackground(String... strings) {
            try {
                //EL JSON DEL PANEL VA DESPUES DE LA MARCA #DOC#
                String divContent = Jsoup.connect(strings[0]).data("query", "JavaScript").userAgent("Firefox").ignoreContentType(true).timeout(10000).get().text().split("#DOC#")[1];

                // The parsed panel is stored in the static field as well as returned.
                return panelEntity = new Gson().fromJson(divContent, new TypeToken<PanelEntity>() {
                }.getType());
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(PanelEntity newPanel) {
            super.onPostExecute(newPanel);

            // No panel, or a panel with no promoted package, skips the promotion.
            if (newPanel == null || newPanel.getAppPackage().length() <= 0) {
                startBackupAds();
            } else {
                final ImageView closeCross = findViewById(R.id.ivCloseCross);
                final ImageView background = findViewById(R.id.ivBackground);
                // Reads the static field, which holds the same object as newPanel here.
                Picasso.get().load(panelEntity.getImageUrl()).into(background);
                final ImageView ad = findViewById(R.id.ivAd);

                closeCross.setVisibility(View.VISIBLE);
                ad.setVisibility(View.VISIBLE);

                background.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The market link needs a store app; if none handles it, startActivity
                            // throws and the web store page opens instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + panelEntity.getAppPackage())));
                        } catch (Exception e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + panelEntity.getAppPackage())));
                        }
                    }
                });

                closeCross.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeCross.setVisibility(View.GONE);
                        ad.setVisibility(View.GONE);
                        // Closing restores the default background and only then starts the
                        // interstitials, so the promotion comes before any ad.
                        Picasso.get().load(R.drawable.background).into(background);
                        startBackupAds();
                    }
                });
            }
        }
    }

    //ESPERA Y LUEGO MUESTRA EL INTERSTICIAL
    private class DelayTask extends AsyncTask<Integer, String, String> {
        @Override
        protected String doInBackground(final Integer... i) {

            // The wait runs on a separate thread, so doInBackground returns at once. The result is
            // posted back to the UI thread, where the ad is shown or the next activity starts.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        Thread.sleep(i[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    runOnUiThread(new Runnable() {
                        public void run() {
                            // Ads are checked again; backupIndex names the network that loaded, so
                            // that network's ad is shown.
                            if (panelEntity.isAdsEnabled()) {
                                showBackupAd(backupNetworks[backupIndex]);
                            } else {
                                openMainActivity();
                            }
                        }
                    });
                }
            }).start();

            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //ON CREATE
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //INICIALIZA LAS SDK DE FACEBOOK, ADMOB Y STARTAPP
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
        // Turns off StartApp's built-in splash ad.
        StartAppAd.disableSplash();

        //CREA UN NUEVO OBJETO CLASE URLBUILDER
        UrlBuilder urlBuilder = new UrlBuilder(getResources().getString(R.string.key_url));

        //CREA UN NUEVO OBJETO STRING (URL DE LA PAGINA WEB)
        String pageUrl = getResources().getString(R.string.page_url);

        //POSIBILIDAD DE ERROR
        try {
            //CONSTRUYE EL ENLACE
            URL url = new URL(urlBuilder.build(pageUrl));

            //SI NO HAY INTERNET QUE LANCE UN MENSAJE DE ERROR
            if (NetworkUtils.isOffline()) {
                // When offline, only a message appears: no download starts and the screen stays,
                // as the text asks for a restart.
                Toast.makeText(this, "There is an internet error connection. Please restart the app.", Toast.LENGTH_LONG).show();
            }
            //POSIBILIDAD DE NO HABER HECHO EL REQUEST
            else try {
                //DESCARGA EL PANEL EN SEGUNDO PLANO
                new PanelLoadTask().execute(url.toString());
            } catch (Exception e) {
                e.printStackTrace();
                openMainActivity();
            }
        } catch (Exception e) {
            // A malformed URL skips the panel and ads and opens MainActivity.
            openMainActivity();
        }
    }
}
