package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/** Stand-in for the billing library's plain buy-intent task: the same answer as h0. */
public final class l implements Callable<Bundle> {
    private final d_2 a;

    /** Only the client is used by the stand-in. */
    public l(d_2 client, SkuDetails details, String skuType) {
        a = client;
    }

    @Override
    public Bundle call() {
        return h0.a(a);
    }
}
