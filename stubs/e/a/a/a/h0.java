package e.a.a.a;

import android.app.PendingIntent;
import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's buy-intent task: RESPONSE_CODE 0 and a "BUY_INTENT" whose
 * answer (see x.a) is that the user cancelled.
 */
public final class h0 implements Callable<Bundle> {
    private final d_2 a;

    /** Only the client is used by the stand-in. */
    public h0(d_2 client, int apiVersion, SkuDetails details, String skuType, f_2 params, Bundle extras) {
        a = client;
    }

    @Override
    public Bundle call() {
        return a(a);
    }

    /** The buy-intent bundle, shared with g0 and l. */
    static Bundle a(d_2 client) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putParcelable("BUY_INTENT",
                PendingIntent.getBroadcast(client.e_4, 0, x.a(client.e_4), PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }
}
