package app.lifecycle.state;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not served by the registries here): its feature flags. i3 tells whether the initialization
 * functionality is available; in the stand-in it always is.
 */
public final class ku {
    public static final Boolean i3 = Boolean.TRUE;

    public static void a(Context context) {
    }
}
