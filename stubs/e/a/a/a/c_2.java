package e.a.a.a;

import com.android.billingclient.api.Purchase;

/** Stand-in for the billing library's abstract billing client. */
public abstract class c_2 {
    /** True when the client is connected and ready. */
    public abstract boolean a();

    /** Owned purchases of the given SKU type. */
    public abstract Purchase.a b(String skuType);

    /** Starts the connection; the listener hears its result. */
    public abstract void c(e_2 listener);
}
