package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Stand-in for the billing library's Purchase: a its JSON, b its signature, c the parsed JSON. */
public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        a = json;
        b = signature;
        c = new JSONObject(json);
    }

    /** The purchase state: 0 unknown, 1 purchased, 2 pending. */
    public int a() {
        return c.optInt("purchaseState");
    }

    /** The SKU. */
    public String b() {
        return c.optString("productId");
    }

    /** Stand-in for the result of an owned-purchases query: the purchases a. */
    public static final class a {
        public final List<Purchase> a;

        public a(List<Purchase> purchases) {
            a = purchases;
        }
    }
}
