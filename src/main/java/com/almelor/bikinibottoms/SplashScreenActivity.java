/*
 * Shows an app-open ad over the launcher icon, then moves to the privacy policy screen. onCreate
 * requests the ad, and when it loads, showAdThenNext shows it. Dismissing the ad, failing to show
 * it or failing to load it each schedule openPrivacyPolicy. That method starts
 * PrivacyPolicyActivity after 1500 ms and finishes this screen. The static adShown flag is set
 * when an ad appears and cleared when it is dismissed, and onDestroy drops the pending move.
 */
package com.almelor.bikinibottoms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Date;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import config.AdConfig;

public class SplashScreenActivity extends Activity {
    private ImageView splashImage;

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback adLoadListener;
    private long adLoadTime = 0;
    private final Handler handler = new Handler();

    /**
     * Static, so it is shared by every instance in the process; while it is true, showAdThenNext
     * goes straight to the policy.
     */
    private static boolean adShown = false;

    public void showAdThenNext() {
        // With no loaded ad, or one already on screen, the policy follows directly.
        if (adShown || !isAdAvailable()) {
            openPrivacyPolicy();
        } else {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            adShown = false;
                            openPrivacyPolicy();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            openPrivacyPolicy();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            adShown = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(SplashScreenActivity.this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);
        splashImage = findViewById(R.id.splash_image);
        splashImage.setImageResource(R.drawable.ic_launcher);

        adLoadListener = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error.
                System.out.println("ERROR OPEN AD");
                openPrivacyPolicy();
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad is stored before showAdThenNext runs, since that method checks it through
                // isAdAvailable.
                appOpenAd = ad;
                adLoadTime = (new Date()).getTime();
                System.out.println("LOAD OPEN AD");
                showAdThenNext();
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                SplashScreenActivity.this, AdConfig.APP_OPEN_AD_ID, request,
                1, adLoadListener);
    }

    private void openPrivacyPolicy() {
        // The policy screen opens after a 1500 ms pause; every path out of this screen passes
        // through here.
        final int SPLASH_DISPLAY_LENGTH = 1500;

        handler.postDelayed(new Runnable() {
            public void run() {
                Intent policy = new Intent(SplashScreenActivity.this, PrivacyPolicyActivity.class);
                startActivity(policy);
                // finish keeps Back from the policy screen from returning here.
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen cancels the pending move to the policy.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isAdAvailable() {
        // An ad counts as available whenever one is held; the reference is cleared after
        // dismissal.
        return appOpenAd != null;
    }
}
