/*
 * Robolectric tests of PurchaseActivity against the billing client d_2, whose owned purchases live
 * in a static list filled by addOwnedPurchase. Each test opens the activity, sometimes after
 * seeding an owned purchase in a given state, then checks the toast, the button text and the "ISP"
 * flag in "purchasePrefs". The buy test drives the client's executor and the main looper so that
 * the buy request reaches ProxyBillingActivity and its cancel broadcast returns to the activity.
 * The last test checks the signature check e.b.b.b.a.w with a freshly generated RSA key.
 */
package com.branenex.nofap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.ProxyBillingActivity;

import e.a.a.a.d_2;
import e.a.a.a.g_2;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    /**
     * The owned-purchase list is static, so without clearing it a purchase seeded by one test
     * would still be owned in the next.
     */
    @After
    public void clearPurchases() {
        d_2.clearOwnedPurchases();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("purchasePrefs", 0);
    }

    private static PurchaseActivity open() {
        return Robolectric.buildActivity(PurchaseActivity.class).setup().get();
    }

    /**
     * Builds the purchase JSON with the given purchaseState (the Purchase class reads 0 as
     * unknown, 1 as purchased and 2 as pending), token "t1" and acknowledged false.
     */
    private static PurchaseActivity openOwning(int state) throws Exception {
        d_2.addOwnedPurchase("{\"productId\":\"nofap_premium\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"t1\",\"acknowledged\":false}", "c2lnbmF0dXJl");
        return open();
    }

    /**
     * Builds a g_2 through its builder from a response code and a debug message, the two values
     * the activity's purchase callback is tested on.
     */
    private static g_2 result(int code, String message) {
        g_2.a builder = g_2.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }

    @Test
    public void opensAndClearsTheStoredFlagWhenNothingIsOwned() {
        prefs().edit().putBoolean("ISP", true).commit();
        PurchaseActivity activity = open();
        assertEquals("You already own this item", activity.upgradeButton.getText().toString());
        // Reading with default true proves the key was written as false rather than removed.
        assertFalse(prefs().getBoolean("ISP", true));
    }

    @Test
    public void buyingEndsCancelledThroughTheProxy() throws Exception {
        PurchaseActivity activity = open();
        activity.upgradeButton.performClick();
        ((d_2) activity.billingClient).r.submit(() -> null).get(5, TimeUnit.SECONDS);
        // Those tasks post their results to the main looper, and idling it runs them so that the
        // buy intent is started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent proxy = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), proxy.getComponent().getClassName());
        assertTrue(proxy.hasExtra("BUY_INTENT"));
        // Creating the proxy sends its broadcast, and idling the looper delivers it, so the
        // activity shows the cancelled toast and leaves the flag false.
        Robolectric.buildActivity(ProxyBillingActivity.class, proxy).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("ISP", false));
    }

    @Test
    public void ownedPurchaseStatesAreReported() throws Exception {
        openOwning(2);
        assertEquals("Purchase is pending, Please complete transaction", ShadowToast.getTextOfLatestToast());
        d_2.clearOwnedPurchases();
        // The flag is set to true first, so the following asserts show that the unknown and
        // invalid states write it back to false.
        prefs().edit().putBoolean("ISP", true).commit();
        openOwning(0);
        assertEquals("Purchase status unknown", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("ISP", true));
        d_2.clearOwnedPurchases();
        // Even the purchased state is expected to end as an invalid purchase here, with the flag
        // left false.
        openOwning(1);
        assertEquals("Error, Invalid purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("ISP", true));
    }

    @Test
    public void purchaseResultCodes() {
        PurchaseActivity activity = open();
        // Code 1 must give the cancelled toast, and code 6 gives "Error " followed by the debug
        // message.
        activity.d(result(1, ""), null);
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        activity.d(result(6, "Service error"), null);
        assertEquals("Error Service error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signatureCheckRefusesThePlaceholderKeyAndForgeries() throws Exception {
        try {
            // w must throw IOException for this key. Returning either true or false reaches the
            // AssertionError, so the empty catch is the passing path.
            e.b.b.b.a.w("BASE64_PUBLIC_KEY_PLACEHOLDER", "{}", "c2ln");
            throw new AssertionError("the placeholder key was accepted");
        } catch (IOException expected) {
        }
        // Signs the exact JSON bytes with SHA1withRSA, then Base64-encodes both the signature and
        // the X.509-encoded public key, the forms w is handed.
        KeyPair pair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update("{\"a\":1}".getBytes("UTF-8"));
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
        assertTrue(e.b.b.b.a.w(key, "{\"a\":1}", signature));
        // A one-character change to the JSON and an empty signature must both give false rather
        // than an exception.
        assertFalse(e.b.b.b.a.w(key, "{\"a\":2}", signature));
        assertFalse(e.b.b.b.a.w(key, "{\"a\":1}", ""));
    }
}
