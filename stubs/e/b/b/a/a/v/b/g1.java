package e.b.b.a.a.v.b;

import android.util.Log;

/**
 * Stand-in for the ad SDK (not served by the registries here): its logging.
 */
public final class g1 {

    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
