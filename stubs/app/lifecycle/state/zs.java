package app.lifecycle.state;

import android.content.Context;

import e.b.b.a.a.v.b.g1;
import e.b.b.a.f.b;

/**
 * Stand-in for the ad SDK (not served by the registries here): the process-wide settings singleton that MainActivity
 * initializes once under its lock b. It reaches no ad network.
 */
public final class zs {
    private static zs instance;

    public final Object b = new Object();
    public SettingManager c;
    // d: initialization started; e: initialization finished.
    public boolean d;
    public boolean e;
    public ys g;

    public static synchronized zs a() {
        if (instance == null) {
            instance = new zs();
        }
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new SettingManager(context.getApplicationContext());
        }
    }

    /**
     * The SDK version.
     */
    public String b() {
        return "1.0.0";
    }

    /**
     * The settings manager of the process.
     */
    public final class SettingManager {
        public final Context context;
        public s40 listener;

        public SettingManager(Context context) {
            this.context = context;
        }

        public void Q0(s40 listener) {
            this.listener = listener;
        }

        public void b() {
            e = true;
            g1.f("Ad SDK stand-in initialized.");
        }

        public void W1(String appId, b<?> context) {
        }
    }
}
