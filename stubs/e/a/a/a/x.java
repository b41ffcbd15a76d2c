package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the billing library's purchase receiver: hands the answer that ProxyBillingActivity
 * broadcasts (a response code and a debug message) to the purchases-updated listener a_4.
 */
public final class x extends BroadcastReceiver {
    static final String A = "e.a.a.a.PURCHASE_ANSWER";

    public final h a_4;

    x(h listener) {
        a_4 = listener;
    }

    /** The answer to a buy request, restricted to this app's package: the user cancelled (code 1). */
    public static Intent a(Context context) {
        return new Intent(A).setPackage(context.getPackageName())
                .putExtra("RESPONSE_CODE", 1)
                .putExtra("DEBUG_MESSAGE", "User cancelled the purchase.");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        g_2.a builder = g_2.a();
        builder.a = e.b.b.a.h.g.a.a(extras, "BillingBroadcastManager");
        builder.b = e.b.b.a.h.g.a.e(extras, "BillingBroadcastManager");
        a_4.d(builder.a(), null);
    }
}
