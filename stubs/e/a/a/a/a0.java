package e.a.a.a;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's acknowledge task: OK when an owned purchase has the token,
 * otherwise t.j, reported to the listener on the main thread.
 */
public final class a0 implements Callable<Void> {
    private final a a;
    private final b b;

    /** The client argument is unused by the stand-in. */
    public a0(d_2 client, a params, b listener) {
        a = params;
        b = listener;
    }

    @Override
    public Void call() {
        g_2 result = t.j;
        for (Purchase purchase : d_2.s) {
            if (a.a.equals(purchase.c.optString("token", purchase.c.optString("purchaseToken")))) {
                result = t.l;
            }
        }
        final g_2 answer = result;
        new Handler(Looper.getMainLooper()).post(() -> b.a(answer));
        return null;
    }
}
