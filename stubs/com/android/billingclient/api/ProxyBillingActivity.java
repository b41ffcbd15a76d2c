package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the billing library's proxy activity that runs a buy intent. When started it
 * answers that the user cancelled (code 1, see e.a.a.a.x.a) to the client's receiver, then finishes.
 */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBroadcast(e.a.a.a.x.a(this));
        finish();
    }
}
