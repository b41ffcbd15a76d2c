package e.a.a.a;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Stand-in for the billing library's broadcast manager: keeps receiver b registered while connected. */
public final class w {
    private final Context a;
    public final x b;
    private boolean c;

    w(Context context, h listener) {
        a = context;
        b = new x(listener);
    }

    /** Registers b, not exported on API 33+. */
    void b() {
        if (c) {
            return;
        }
        IntentFilter filter = new IntentFilter(x.A);
        if (Build.VERSION.SDK_INT >= 33) {
            a.registerReceiver(b, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            a.registerReceiver(b, filter);
        }
        c = true;
    }

    /** Unregisters b if registered. */
    public void a() {
        if (c) {
            a.unregisterReceiver(b);
            c = false;
        }
    }
}
