// Stand-in: the one behaviour of every ad SDK stand-in in stubs/ (ad services are not rebuilt). No UI, no network:
// an empty ad unit id fails to load, any other loads; callbacks are posted to the main looper after the call returns.
package standin;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    public static void post(Runnable... callbacks) {
        for (Runnable callback : callbacks) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }

    public static void load(String id, Runnable loaded, Runnable failed) {
        post(id == null || id.isEmpty() ? failed : loaded);
    }
}
