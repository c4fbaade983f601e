/*
 * Robolectric tests that follow the app from screen to screen: each feeds a panel to
 * SplashActivity, either served as JSON from a local HttpServer at page_url plus key_url or set
 * straight into the static panelEntity, or runs with none, then checks which activity each screen
 * requests and when. next advances the wall clock and the main looper together, so delays the app
 * schedules on either are seen.
 */
package com.almelor.bikinibottoms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.almelor.bikinibottoms.model.PanelEntity;
import com.appnext.banners.BannerView;
import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noPanel() {
        // panelEntity is static, so without this reset a panel from one test would reach the next.
        SplashActivity.panelEntity = null;
    }

    /** Runs the main looper with real time until the app asks for an activity, or ms pass. */
    private Intent next(long ms) throws InterruptedException {
        Intent intent = null;
        // Ends on the first requested activity or after ms; next(100) makes at most about two 50
        // ms rounds.
        for (long end = System.currentTimeMillis() + ms; intent == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes the intent it returns, so each request is seen once.
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    private static void assertOpens(Class<?> activity, Intent intent) {
        // Compares class names only; a null intent throws here and fails the test.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    /** Starts SplashActivity with this JSON as the panel, served where the settings say, and waits for it. */
    private SplashActivity splashWithPanel(String json) throws Exception {
        // The server has to listen exactly where the app fetches its panel: host, port and path of
        // page_url plus key_url.
        URL url = new URL(app.getString(R.string.page_url) + app.getString(R.string.key_url));
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // The JSON follows a #DOC# marker inside a plain HTML page.
            byte[] page = ("<html><body>#DOC#" + json + "</body></html>").getBytes();
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        server.start();
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits at most 100 × 50 ms = 5 s for panelEntity to be set; if it never is, the
            // activity still comes back and later assertions decide.
            for (int i = 0; i < 100 && SplashActivity.panelEntity == null; i++) {
                Thread.sleep(50);
            }
            return activity;
        } finally {
            // Stopped in finally with no delay, so the port is freed even if setup throws.
            server.stop(0);
        }
    }

    @Test
    public void appOpenAdShowsAndClosesThenPolicyOpensAfter1500ms() throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // stdout is captured only while the activity is set up, to find the LOAD OPEN AD log.
        System.setOut(new PrintStream(out, true));
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        System.setOut(stdout);
        assertTrue(out.toString().contains("LOAD OPEN AD"));
        // 1499 ms then 1 more ms pins the policy screen to exactly 1500 ms after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertOpens(PrivacyPolicyActivity.class, shadowOf(app).getNextStartedActivity());
        assertTrue(!activity.isAdAvailable() && activity.isFinishing());
    }

    @Test
    public void acceptingPolicyOpensSplashActivity() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        activity.findViewById(R.id.btnAccept).performClick();
        assertOpens(SplashActivity.class, next(50));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promotionThenFirstLoadedInterstitialShows3000msLaterThenMainActivity() throws Exception {
        // Registers Picasso's provider under the app-scoped authority so Picasso can start inside
        // Robolectric.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.almelor.bikinibottoms.com.squareup.picasso");
        // Ids pair with networks by index: admob gets the empty first id and facebook gets
        // fb-interstitial.
        SplashActivity activity = splashWithPanel("{\"adsEnabled\":true,\"appPackage\":\"com.example.promoted\",\"imageUrl\":\"http://localhost:1/p.png\","
                + "\"interstitialNetworks\":\"admob,facebook\",\"interstitialIds\":\",fb-interstitial\"}");
        // No activity within 100 ms means the promotion is still on screen.
        assertNull(next(100));
        View cross = activity.findViewById(R.id.ivCloseCross);
        View badge = activity.findViewById(R.id.ivAd);
        assertTrue(cross.isShown() && badge.isShown());

        activity.findViewById(R.id.ivBackground).performClick();
        assertEquals("market://details?id=com.example.promoted", next(50).getDataString());

        cross.performClick();
        assertTrue(cross.getVisibility() == View.GONE && badge.getVisibility() == View.GONE);
        // After closing, nothing for 2600 ms and MainActivity within 1500 more, so the app must
        // open it between about 2.6 and 4.1 s later.
        assertNull(next(2600));
        assertOpens(MainActivity.class, next(1500));
    }

    @Test
    public void everyInterstitialFailingOrUnknownOpensMainActivityThenNoItemUntilTapped() throws Exception {
        // After splitting, ' admob' keeps its leading space and the ids pair as x, empty, empty,
        // leaving a fourth x unmatched.
        splashWithPanel("{\"adsEnabled\":true,\"appPackage\":\"\",\"interstitialNetworks\":\" admob,startapp,appnext\",\"interstitialIds\":\"x,,,x\"}");
        assertOpens(MainActivity.class, next(1000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Building MainActivity by itself must start nothing.
        assertNull(next(200));
        ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertOpens(ItemActivity.class, next(50));
    }

    @Test
    public void panelWithoutInterstitialsOrPromotionOpensMainActivity() throws Exception {
        splashWithPanel("{\"adsEnabled\":true}");
        assertOpens(MainActivity.class, next(1000));
    }

    @Test
    public void noPanelOpensMainActivity() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertOpens(MainActivity.class, next(5000));
    }

    @Test
    public void failedBannerBringsNextAndTappedModShowsInterstitialThenItem() throws Exception {
        // Set directly, skipping the download; banner ids pair startapp with an empty id and
        // appnext with an-banner.
        SplashActivity.panelEntity = new Gson().fromJson("{\"adsEnabled\":true,\"bannerNetworks\":\"startapp,appnext\",\"bannerIds\":\",an-banner\","
                + "\"interstitialNetworks\":\" admob,startapp\",\"interstitialIds\":\"x,sa-interstitial\"}", PanelEntity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup ads = activity.findViewById(R.id.relativeLayoutAd);
        // Two children, the second an Appnext BannerView added after the StartApp banner failed.
        assertTrue(ads.getChildCount() == 2 && ads.getChildAt(1) instanceof BannerView);

        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Nothing starts on the tap itself; the item opens only after the interstitial closes.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertOpens(ItemActivity.class, next(100));
        assertNull(next(100));
    }

    @Test
    public void modWithoutAdsOpensItsPageWhichOpensTheMap() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = ((ViewGroup) main.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("BIKINI BOTTOM MAP", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        row.performClick();
        Intent intent = next(50);
        assertOpens(ItemActivity.class, intent);
        assertEquals(R.drawable.mod, intent.getIntExtra("picture", 0));

        ItemActivity item = Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
        assertEquals("MAPA", ((TextView) item.findViewById(R.id.tvType)).getText().toString());
        assertEquals(app.getString(R.string.description_1), ((TextView) item.findViewById(R.id.tvDescription)).getText().toString());
        item.findViewById(R.id.btnMap).performClick();
        Intent map = next(50);
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map button views the mod1 string as its data.
        assertEquals(app.getString(R.string.mod1), map.getDataString());
    }
}
