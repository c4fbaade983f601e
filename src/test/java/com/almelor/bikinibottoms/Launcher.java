/*
 * Drives the app in a real-time loop: every 100 ms it advances the main looper, builds any
 * activity the app requested, prints that screen's texts, and performs the next queued tap once
 * things have settled. A counter of quiet time decides both when a tap may happen and when the run
 * ends.
 */
package com.almelor.bikinibottoms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the README's start command runs it. As Android would, it starts each activity the app asks for, with
 * the main looper on real time, and prints its texts; -Dtaps=id,... taps those views, each once it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.almelor.bikinibottoms.com.squareup.picasso");
        Deque<String> taps = new ArrayDeque<>(Arrays.asList(System.getProperty("taps", "").split(",")));
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        Activity activity = null;
        // quiet counts ms since the last start, request or tap; each resets it, and 5000 quiet ms
        // end the run.
        for (long quiet = 0; quiet < 5000; quiet += 100) {
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("== " + activity.getClass().getSimpleName() + texts(activity.getWindow().getDecorView()));
                quiet = 0;
            } else if (next != null) {
                System.out.println("== asks Android for " + next);
                quiet = 0;
            }
            View view = taps.isEmpty() ? null : activity.findViewById(activity.getResources().getIdentifier(taps.peek(), "id", activity.getPackageName()));
            // A tap needs 1000 quiet ms and a shown view.
            if (quiet >= 1000 && view != null && view.isShown()) {
                System.out.println("== tap " + taps.poll());
                // performClick returns false when a view has no click listener, so the tap climbs
                // to its parents until one handles it.
                while (!view.performClick()) {
                    view = (View) view.getParent();
                }
                quiet = 0;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
    }

    private static String texts(View view) {
        // Depth first, each TextView on its own indented line; buttons count, being TextViews.
        String texts = view instanceof TextView ? "\n  " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
