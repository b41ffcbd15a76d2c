package app.lifecycle.state;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not served by the registries here): the per-process ad client that MainActivity creates once.
 */
public final class n40 {
    public static n40 b;

    public void a(Context context, Object settings) {
    }
}
