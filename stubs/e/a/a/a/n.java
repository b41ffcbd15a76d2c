package e.a.a.a;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the billing library's details query task: details for each queried SKU, of the
 * queried type, built from the query itself and handed to the listener on the main thread.
 */
public final class n implements Callable<Void> {
    private final String a;
    private final List<u> b;
    private final i c;

    /** The client and the fourth argument are unused by the stand-in. */
    public n(d_2 client, String skuType, List<u> skus, Object unused, i listener) {
        a = skuType;
        b = skus;
        c = listener;
    }

    @Override
    public Void call() throws JSONException {
        final List<SkuDetails> details = new ArrayList<>();
        for (u sku : b) {
            details.add(new SkuDetails(new JSONObject().put("productId", sku.a).put("type", a).toString()));
        }
        new Handler(Looper.getMainLooper()).post(() -> c.a(t.l, details));
        return null;
    }
}
