package e.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the billing library's client. It answers UNPAID: connecting answers code 0, owned
 * purchases are only those a test hands in, and every buy request ends with the user cancelling.
 */
public final class d_2 extends c_2 {
    /** Owned "inapp" purchases, filled only by a test through addOwnedPurchase. */
    static final List<Purchase> s = new CopyOnWriteArrayList<>();

    /** 0 disconnected, 2 connected, 3 closed. */
    public int a_4;
    public final String b_3 = "stand-in";
    public final w d;
    public final Context e_4;
    public final Context f;
    /** The bound service; stays null, as nothing binds. */
    public IBinder g;
    public a h;
    public boolean i;
    public boolean j;
    public boolean l;
    public boolean m;
    public boolean p;
    public boolean q;
    public ExecutorService r;

    public d_2(boolean enablePendingPurchases, Context context, h listener) {
        f = context;
        e_4 = context.getApplicationContext();
        d = new w(e_4, listener);
        q = enablePendingPurchases;
    }

    /** For tests only: adds an owned purchase, built from its JSON and signature. */
    public static void addOwnedPurchase(String json, String signature) throws JSONException {
        s.add(new Purchase(json, signature));
    }

    /** For tests only: removes every owned purchase. */
    public static void clearOwnedPurchases() {
        s.clear();
    }

    @Override
    public boolean a() {
        return a_4 == 2;
    }

    @Override
    public Purchase.a b(String skuType) {
        return new Purchase.a("inapp".equals(skuType) ? new ArrayList<>(s) : new ArrayList<>());
    }

    /** Connects at once: registers the receiver and answers code 0. */
    @Override
    public void c(e_2 listener) {
        d.b();
        h = new a(listener);
        l = true;
        m = true;
        a_4 = 2;
        e.b.b.a.h.g.a.c("BillingClient", "Billing stand-in connected.");
        listener.a(t.l);
    }

    /** Reports a purchase flow result to the purchases-updated listener. */
    public void d(g_2 result) {
        d.b.a_4.d(result, null);
    }

    /**
     * Submits the callable to r; if not done within timeoutMs it is cancelled and onTimeout (may be
     * null) runs on the main thread. Null when r refuses it.
     */
    public Future<?> e(Callable<?> callable, long timeoutMs, Runnable onTimeout) {
        if (r == null) {
            r = Executors.newSingleThreadExecutor();
        }
        final Future<?> future;
        try {
            future = r.submit(callable);
        } catch (RejectedExecutionException ex) {
            e.b.b.a.h.g.a.f("BillingClient", "Async task refused: " + ex);
            return null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /** The result when a task cannot be scheduled. */
    public g_2 g() {
        return t.m;
    }

    /** The service connection; c is the connection listener, cleared under lock a_4 on teardown. */
    public final class a implements ServiceConnection {
        public final Object a_4 = new Object();
        public boolean b_3;
        public e_2 c;

        a(e_2 listener) {
            c = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            g = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            g = null;
        }
    }
}
