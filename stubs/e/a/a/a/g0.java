package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's subscription-update buy-intent task: the same answer as h0. */
public final class g0 implements Callable<Bundle> {
    private final d_2 a;

    /** Only the client is used by the stand-in. */
    public g0(d_2 client, f_2 params, SkuDetails details) {
        a = client;
    }

    @Override
    public Bundle call() {
        return h0.a(a);
    }
}
