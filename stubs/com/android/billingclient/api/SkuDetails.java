package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the billing library's SKU details: a the details JSON, read by the getters. */
public final class SkuDetails {
    public final String a;
    private final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    /** The SKU. */
    public String a() {
        return b.optString("productId");
    }

    /** The SKU type, "inapp" or "subs". */
    public String b() {
        return b.optString("type");
    }

    /** The package name, "" when absent. */
    public String c() {
        return b.optString("packageName");
    }

    /** The details token, "" when absent. */
    public String d() {
        return b.optString("skuDetailsToken");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + a;
    }
}
