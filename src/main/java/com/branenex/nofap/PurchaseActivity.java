/*
 * Sells one in-app product, "nofap_premium", and keeps ownership as the boolean "ISP" in the
 * private "purchasePrefs" preferences. onCreate connects a billing client and, when the connection
 * reports code 0, reconciles the client's existing "inapp" purchases through handlePurchases. The
 * upgrade button calls purchase, which reuses the client or builds a new one before
 * launchBillingFlow2 queries product details and starts a buy intent. Results delivered to d are
 * routed into handlePurchases, which checks each purchase, acknowledges it through
 * purchaseListener or records it, and may show showRestartDialog. The billingClient field is
 * shared by every path, is replaced when purchase reconnects, and is torn down in onDestroy.
 */
package com.branenex.nofap;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import e.a.a.a.a0;
import e.a.a.a.c_2;
import e.a.a.a.d_2;
import e.a.a.a.e0;
import e.a.a.a.f_2;
import e.a.a.a.g0;
import e.a.a.a.g_2;
import e.a.a.a.h;
import e.a.a.a.h0;
import e.a.a.a.i;
import e.a.a.a.l;
import e.a.a.a.n;
import e.a.a.a.t;
import e.a.a.a.u;
import e.a.a.a.y;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements h through d, which receives a billing result code and a purchase list and routes them
 * to handlePurchases or to a toast.
 */
public final class PurchaseActivity extends AppCompatActivity implements h {
    public static final int resultOk = 0;

    /**
     * Its label changes to an ownership message when the stored flag is already set, and its click
     * handler calls purchase.
     */
    public TextView upgradeButton;
    /**
     * Assigned in onCreate and reassigned in purchase when a() returns false. Later code casts it
     * to d_2, so it must hold a d_2 instance.
     */
    public c_2 billingClient;

    // Called when acknowledging a purchase has finished.
    public e.a.a.a.b purchaseListener = new e.a.a.a.b() {
        @Override
        public final void a(g_2 billingResult) {
            // Only code 0 counts as success. Any other code is dropped silently: the flag stays
            // unchanged, and no message or dialog is shown.
            if (billingResult.a == 0) {
                PurchaseActivity.this.setPurchaseFlag(true);
                e.d.a.a.a.a(PurchaseActivity.this, "Item purchased", 0, 1, false).show();
                // The flag is written before the dialog appears, and setPurchaseFlag commits
                // synchronously, so the restarted app can read the new value.
                PurchaseActivity.this.showRestartDialog();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable is passed through rethrow unchanged, so checked exceptions leave
        // onCreate without a throws clause.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_purchase);
            View findViewById = findViewById(R.id.upgradeButton);
            this.upgradeButton = (TextView) findViewById;
            SharedPreferences purchaseSP = getSharedPreferences("purchasePrefs", Context.MODE_PRIVATE);
            // The flag is read before the client connects, so the label reflects the last stored
            // state at once. A later reconciliation can change the preference, but this label
            // stays as it is.
            boolean isPurchased = purchaseSP.getBoolean("ISP", false);

            d_2 build = new d_2(true, this, this);
            this.billingClient = build;
            // c is given a listener whose a runs with the connection result. Its b method has an
            // empty body, so that callback does nothing here.
            build.c(new e.a.a.a.e_2() {
                @Override
                public void a(g_2 billingResult) {
                    // On code 0 the client is queried for "inapp" purchases. A non-empty list goes
                    // to handlePurchases, while a null or empty list clears the flag, so the
                    // stored flag follows what the query returns on every start.
                    if (billingResult.a == 0) {
                        c_2 client = PurchaseActivity.this.billingClient;
                        Purchase.a queryPurchases = client.b("inapp");
                        List<Purchase> list = queryPurchases.a;
                        if (list != null && list.size() > 0) {
                            PurchaseActivity.this.handlePurchases(list);
                        } else {
                            PurchaseActivity.this.setPurchaseFlag(false);
                        }
                    }
                }

                @Override
                public void b() {
                }
            });

            // Only the label depends on the flag. Clicks still reach purchase, so an owner can
            // start the flow again, and d then handles the result.
            if (isPurchased) {
                this.upgradeButton.setText("You already own this item");
            }
            this.upgradeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PurchaseActivity.this.purchase(view);
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type and erases to Throwable, so the cast throws the original
     * exception as it is. The RuntimeException return type only lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * If a() on the current client returns true, the flow starts immediately. Otherwise a fresh
     * d_2 replaces billingClient, and the flow starts only once its connection reports code 0. Any
     * other code shows "Error " followed by the result's b text.
     */
    public final void purchase(View view) {
        try {
            c_2 client = this.billingClient;
            if (client.a()) {
                launchBillingFlow2();
                return;
            }
            d_2 build = new d_2(true, this, this);
            this.billingClient = build;
            build.c(new e.a.a.a.e_2() {
                @Override
                public void a(g_2 billingResult) {
                    if (billingResult.a == 0) {
                        PurchaseActivity.this.launchBillingFlow2();
                        return;
                    }
                    Toast.makeText(PurchaseActivity.this.getApplicationContext(),
                            new StringBuilder("Error ").append(billingResult.b).toString(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void b() {
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void d(g_2 billingResult, List<Purchase> list) {
        // Code 0 with a list goes to handlePurchases. Code 0 with a null list falls through both
        // later checks to the final else and shows "Error " plus b.
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            handlePurchases(list);
        } else if (responseCode == 7) {
            c_2 client = this.billingClient;
            Purchase.a queryPurchases = client.b("inapp");
            List<Purchase> list2 = queryPurchases.a;
            if (list2 != null) {
                handlePurchases(list2);
            }
        } else if (responseCode == 1) {
            // Code 1 shows a cancellation message, and no purchase state changes.
            e.d.a.a.a.a(this, "Purchase cancelled", 0, 3, false).show();
        } else {
            Toast.makeText(this, new StringBuilder("Error ").append(billingResult.b).toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only entries whose b() equals "nofap_premium" are processed, and a() picks the branch: 1
     * checks and then acknowledges or records, 2 shows a pending message, 0 clears the flag. Other
     * values and other products are skipped, and the list is walked in order.
     */
    public final void handlePurchases(List<? extends Purchase> list) {
        for (Purchase purchase : list) {
            if ("nofap_premium".equals(purchase.b()) && purchase.a() == 1) {
                String originalJson = purchase.a;
                String signature = purchase.b;
                String base64Key = "BASE64_PUBLIC_KEY_PLACEHOLDER";
                boolean isValid = false;
                try {
                    // isValid comes from w, called with the key string, the purchase's a string
                    // and its b string. An IOException leaves isValid false.
                    isValid = e.b.b.b.a.w(base64Key, originalJson, signature);
                } catch (IOException ignored) {
                }
                // A false result shows an error and returns, which also stops processing of any
                // later purchases in the list.
                if (!isValid) {
                    e.d.a.a.a.a(this, "Error, Invalid purchase", 0, 3, false).show();
                    return;
                }
                // optBoolean defaults to true, so a purchase JSON without an "acknowledged" key
                // counts as acknowledged and goes to the else branch.
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject jSONObject = purchase.c;
                    // The token comes from "token" and falls back to "purchaseToken". optString
                    // returns an empty string for a missing key, so a purchase with neither key
                    // reaches the isEmpty branch below and yields t.j.
                    String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    e.a.a.a.a acknowledgeParams = new e.a.a.a.a(null);
                    acknowledgeParams.a = purchaseToken;
                    c_2 client = this.billingClient;
                    e.a.a.a.b listener = this.purchaseListener;
                    d_2 clientImpl = (d_2) client;
                    g_2 result;
                    // Each of the three early results (t.m when a() is false, t.j for an empty
                    // token, t.b when m is false) is handed straight to listener.a below, and
                    // purchaseListener acts only on code 0.
                    if (!clientImpl.a()) {
                        result = t.m;
                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                        e.b.b.a.h.g.a.f("BillingClient", "Please provide a valid purchase token.");
                        result = t.j;
                    } else if (!clientImpl.m) {
                        result = t.b;
                    } else {
                        // e schedules the a0 task with a 30000 ms value and an e0 wrapping the
                        // listener. When it returns null, g() supplies the result that is passed
                        // to the listener directly.
                        Future future = clientImpl.e(new a0(clientImpl, acknowledgeParams, listener), 30000L,
                                new e0(listener));
                        // The listener is notified by the scheduled task.
                        if (future != null) {
                            continue;
                        }
                        result = clientImpl.g();
                    }
                    listener.a(result);
                } else {
                    // Acknowledged purchases set the flag and show the toast and dialog only when
                    // the flag is not yet set. Reopening the screen as an owner therefore shows
                    // neither.
                    SharedPreferences sharedPreferences = getSharedPreferences("purchasePrefs", Context.MODE_PRIVATE);
                    if (!sharedPreferences.getBoolean("ISP", false)) {
                        setPurchaseFlag(true);
                        e.d.a.a.a.a(this, "Item Purchased", 0, 1, false).show();
                        showRestartDialog();
                    }
                }
            } else if ("nofap_premium".equals(purchase.b()) && purchase.a() == 2) {
                e.d.a.a.a.a(this, "Purchase is pending, Please complete transaction", 0, 4, false).show();
            } else if ("nofap_premium".equals(purchase.b()) && purchase.a() == 0) {
                // This branch clears any ownership recorded earlier and tells the user the state
                // is unknown.
                setPurchaseFlag(false);
                e.d.a.a.a.a(this, "Purchase status unknown", 0, 2, false).show();
            }
        }
    }

    /**
     * Queries details for the single "inapp" sku "nofap_premium". The listener builds flow
     * parameters from the first detail and starts a buy intent. The same listener also receives,
     * with a null list, any result produced synchronously while setting up the query at the end of
     * this method.
     */
    public final void launchBillingFlow2() {
        List<String> skuList = new ArrayList<>();
        skuList.add("nofap_premium");
        List<String> skuListCopy = new ArrayList<>(skuList);
        c_2 client = this.billingClient;
        i skuDetailsListener = new i() {
            @Override
            public final void a(g_2 billingResult, List<SkuDetails> list) {
                // With code 0, only the first returned detail is used, and a null or empty list
                // shows "Purchase item not found". A non-zero code shows "Error " plus b.
                if (billingResult.a == 0) {
                    if (list != null && list.size() > 0) {
                        SkuDetails skuDetails = list.get(0);
                        ArrayList<SkuDetails> arrayList = new ArrayList<>();
                        arrayList.add(skuDetails);
                        // With the single element added above, these checks all pass. For several
                        // entries they require non-null items and matching b() and c() values.
                        if (arrayList.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        }
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            if (arrayList.get(index) == null) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                        }
                        if (arrayList.size() > 1) {
                            SkuDetails referenceDetails = arrayList.get(0);
                            String referenceType = referenceDetails.b();
                            int typeCount = arrayList.size();
                            for (int index = 0; index < typeCount; index++) {
                                if (!referenceType.equals(arrayList.get(index).b())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String referencePackage = referenceDetails.c();
                            int packageCount = arrayList.size();
                            for (int index = 0; index < packageCount; index++) {
                                if (!referencePackage.equals(arrayList.get(index).c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        f_2 flowParams = new f_2(null);
                        // a is true when the detail's c() is non-empty. All other fields are null,
                        // zero or false, so isUpdate is false in this flow and only a can make
                        // hasExtraParams true.
                        flowParams.a = !arrayList.get(0).c().isEmpty();
                        flowParams.b = null;
                        flowParams.e = null;
                        flowParams.c = null;
                        flowParams.d = null;
                        flowParams.f = 0;
                        flowParams.g = arrayList;
                        flowParams.h = false;
                        c_2 currentClient = PurchaseActivity.this.billingClient;
                        Activity activity = PurchaseActivity.this;
                        d_2 clientImpl = (d_2) currentClient;
                        g_2 flowResult;
                        // Failures break out of "failed" and reach clientImpl.d with flowResult.
                        // Success and a non-zero buy-intent response break out of "handled", which
                        // skips that call.
                        handled: {
                            failed: {
                                if (!clientImpl.a()) {
                                    flowResult = t.m;
                                    break failed;
                                }
                                ArrayList skuDetailsList = new ArrayList();
                                skuDetailsList.addAll(flowParams.g);
                                SkuDetails firstDetails = (SkuDetails) skuDetailsList.get(0);
                                String skuType = firstDetails.b();
                                // Each capability check reads a boolean field of the client and,
                                // when it is false, logs and reports a fixed t result: i for
                                // "subs", j when replacing, l for extra params, p for several
                                // items.
                                if (skuType.equals("subs") && !clientImpl.i) {
                                    e.b.b.a.h.g.a.f("BillingClient", "Current client doesn't support subscriptions.");
                                    flowResult = t.o;
                                    break failed;
                                }
                                boolean isUpdate = flowParams.c != null;
                                if (isUpdate && !clientImpl.j) {
                                    e.b.b.a.h.g.a.f("BillingClient",
                                            "Current client doesn't support subscriptions update.");
                                    flowResult = t.p;
                                    break failed;
                                }
                                boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.e != null
                                        || flowParams.f != 0 || flowParams.a;
                                if (hasExtraParams && !clientImpl.l) {
                                    e.b.b.a.h.g.a.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    flowResult = t.h;
                                    break failed;
                                }
                                if (skuDetailsList.size() > 1 && !clientImpl.p) {
                                    e.b.b.a.h.g.a.f("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    flowResult = t.q;
                                    break failed;
                                }
                                // Joins the details' string forms with ", " for the log line. A
                                // single item gives no separator.
                                StringBuilder sb = new StringBuilder();
                                for (int index = 0; index < skuDetailsList.size(); index++) {
                                    sb.append(skuDetailsList.get(index));
                                    if (index < skuDetailsList.size() - 1) {
                                        sb.append(", ");
                                    }
                                }
                                String skusText = sb.toString();
                                e.b.b.a.h.g.a.c("BillingClient",
                                        "Constructing buy intent for " + skusText + ", item type: " + skuType);
                                Callable callable;
                                // When l is true, the parameters go into a Bundle passed to h0.
                                // Otherwise isUpdate picks g0 or l, and no Bundle is built.
                                if (clientImpl.l) {
                                    boolean pendingPurchasesEnabled = clientImpl.m;
                                    boolean pendingPurchasesSupported = clientImpl.q;
                                    String libraryVersion = clientImpl.b_3;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = flowParams.f;
                                    // Optional keys are added only when their values are set. With
                                    // the parameters above, the bundle gets the library version
                                    // plus whichever pending, token, package and proxy entries
                                    // apply.
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.e)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.e);
                                    }
                                    if (flowParams.h) {
                                        bundle.putBoolean("vr", true);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putStringArrayList("skusToReplace",
                                                new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d)) {
                                        bundle.putString("oldSkuPurchaseToken", flowParams.d);
                                    }
                                    if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (!firstDetails.d().isEmpty()) {
                                        bundle.putString("skuDetailsToken", firstDetails.d());
                                    }
                                    ArrayList<String> detailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    int detailsCount = skuDetailsList.size();
                                    boolean hasOfferIdToken = false;
                                    // offerIdTokens gets one entry, possibly empty, per detail, so
                                    // its positions line up with the details. detailsTokens keeps
                                    // only non-empty d() values. Invalid detail JSON leaves that
                                    // offer id token empty.
                                    for (int index = 0; index < detailsCount; index++) {
                                        SkuDetails details = (SkuDetails) skuDetailsList.get(index);
                                        if (!details.d().isEmpty()) {
                                            detailsTokens.add(details.d());
                                        }
                                        String detailsJson = details.a;
                                        String offerIdToken = "";
                                        try {
                                            offerIdToken = new JSONObject(detailsJson).optString("offer_id_token");
                                        } catch (JSONException ignored) {
                                        }
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    }
                                    if (!detailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                    }
                                    // Any non-empty offer id token requires p. When p is false,
                                    // t.i is reported instead of the flow starting.
                                    if (hasOfferIdToken) {
                                        if (!clientImpl.p) {
                                            flowResult = t.i;
                                            break failed;
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (!TextUtils.isEmpty(firstDetails.c())) {
                                        bundle.putString("skuPackageName", firstDetails.c());
                                    }
                                    if (!TextUtils.isEmpty((CharSequence) null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    if (skuDetailsList.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                        for (int index = 1; index < skuDetailsList.size(); index++) {
                                            additionalSkus.add(((SkuDetails) skuDetailsList.get(index)).a());
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    }
                                    // A PROXY_PACKAGE extra on this activity's launch intent is
                                    // forwarded with that package's installed version name, or
                                    // "package not found" if the package manager throws
                                    // NameNotFoundException.
                                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                    clientImpl.e_4.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Chooses 9 when m is true, otherwise 7 if h is set, otherwise
                                    // 6. h is false in this flow, so the value is 9 or 6.
                                    int apiVersion = clientImpl.m ? 9 : flowParams.h ? 7 : 6;
                                    callable = new h0(clientImpl, apiVersion, firstDetails, skuType, flowParams, bundle);
                                } else {
                                    callable = isUpdate ? new g0(clientImpl, flowParams, firstDetails)
                                            : new l(clientImpl, firstDetails, skuType);
                                }
                                // The task gets 5000 ms, and get waits the same 5000 ms on the
                                // listener's thread, so the callback can block for up to that
                                // long.
                                Future future = clientImpl.e(callable, 5000L, null);
                                try {
                                    Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = e.b.b.a.h.g.a.a(buyIntentBundle, "BillingClient");
                                    String debugMessage = e.b.b.a.h.g.a.e(buyIntentBundle, "BillingClient");
                                    // A non-zero response is wrapped with its debug message and
                                    // passed, with a null list, to d on clientImpl.d.b.a_4.
                                    // Breaking out of "handled" then keeps clientImpl.d from also
                                    // being called.
                                    if (responseCode != 0) {
                                        e.b.b.a.h.g.a.f("BillingClient",
                                                "Unable to buy item, Error response code: " + responseCode);
                                        g_2.a resultBuilder = g_2.a();
                                        resultBuilder.a = responseCode;
                                        resultBuilder.b = debugMessage;
                                        flowResult = resultBuilder.a();
                                        clientImpl.d.b.a_4.d(flowResult, null);
                                        break handled;
                                    }
                                    // The PendingIntent stored under "BUY_INTENT" is handed to
                                    // ProxyBillingActivity through an intent extra, and that
                                    // activity is started from this one.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                } catch (TimeoutException | CancellationException ex) {
                                    e.b.b.a.h.g.a.f("BillingClient",
                                            "Time out while launching billing flow: ; for sku: " + skusText
                                                    + "; try to reconnect");
                                    flowResult = t.n;
                                    break failed;
                                } catch (Exception ex) {
                                    e.b.b.a.h.g.a.f("BillingClient",
                                            "Exception while launching billing flow: ; for sku: " + skusText
                                                    + "; try to reconnect");
                                    flowResult = t.m;
                                    break failed;
                                }
                                // t.l is assigned, but breaking out of "handled" skips
                                // clientImpl.d, so success is not reported here.
                                flowResult = t.l;
                                break handled;
                            }
                            clientImpl.d(flowResult);
                        }
                        return;
                    }
                    e.d.a.a.a.a(PurchaseActivity.this, "Purchase item not found", 0, 3, false).show();
                    return;
                }
                Toast.makeText(PurchaseActivity.this.getApplicationContext(),
                        new StringBuilder("Error ").append(billingResult.b).toString(), Toast.LENGTH_SHORT).show();
            }
        };
        d_2 clientImpl = (d_2) client;
        g_2 result;
        // When a() is false, or the type is empty, the result goes synchronously to the listener
        // with a null list.
        if (!clientImpl.a()) {
            result = t.m;
        } else if (TextUtils.isEmpty("inapp")) {
            e.b.b.a.h.g.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
            result = t.g;
        } else {
            ArrayList skuItems = new ArrayList();
            for (String sku : skuListCopy) {
                // An empty sku throws instead of reporting a result. The only sku here is
                // "nofap_premium", so the check passes.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuItems.add(new u(sku, null));
            }
            // The listener is notified by the scheduled task.
            if (clientImpl.e(new n(clientImpl, "inapp", skuItems, null, skuDetailsListener), 30000L,
                    new y(skuDetailsListener)) != null) {
                return;
            }
            // Reached only when e returns null. The listener then receives g()'s result at the end
            // of the method.
            result = clientImpl.g();
        }
        skuDetailsListener.a(result, null);
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. OK starts SplashActivity and then
     * calls finishAffinity, which finishes this activity and those below it in the task that share
     * its affinity.
     */
    public final void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Finish Upgrade");
        builder.setMessage("Press OK to restart the App");
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                PurchaseActivity.this.startActivity(new Intent(PurchaseActivity.this, SplashActivity.class));
                PurchaseActivity.this.finishAffinity();
            }
        };
        builder.setPositiveButton("OK", okListener);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public final void setPurchaseFlag(boolean z) {
        // Mode 0 is the same private mode onCreate uses. apply queues the write, and commit writes
        // synchronously, so the value is saved before the method returns.
        SharedPreferences sharedPreferences = getSharedPreferences("purchasePrefs", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("ISP", z);
        edit.apply();
        edit.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs only when onCreate got far enough to assign billingClient.
        c_2 client = this.billingClient;
        if (client != null) {
            d_2 clientImpl = (d_2) client;
            try {
                clientImpl.d.a();
                d_2.a connection = clientImpl.h;
                if (connection != null) {
                    // c is cleared and b_3 is set while holding the connection's a_4 monitor, so
                    // code synchronizing on that object sees both changes together.
                    synchronized (connection.a_4) {
                        connection.c = null;
                        connection.b_3 = true;
                    }
                }
                // Unbinding from f needs both h and g to be set. h is nulled only in that case,
                // while g is nulled either way.
                if (clientImpl.h != null && clientImpl.g != null) {
                    e.b.b.a.h.g.a.c("BillingClient", "Unbinding from service.");
                    clientImpl.f.unbindService(clientImpl.h);
                    clientImpl.h = null;
                }
                clientImpl.g = null;
                ExecutorService executor = clientImpl.r;
                if (executor != null) {
                    // shutdownNow interrupts any tasks the executor is running, and the field is
                    // nulled afterwards.
                    executor.shutdownNow();
                    clientImpl.r = null;
                }
            } catch (Exception ex) {
                // Any exception during teardown is logged rather than thrown, so onDestroy always
                // completes.
                e.b.b.a.h.g.a.f("BillingClient", "There was an exception while ending connection: " + ex);
            } finally {
                // a_4 is set to 3 even when teardown threw.
                clientImpl.a_4 = 3;
            }
        }
    }
}
