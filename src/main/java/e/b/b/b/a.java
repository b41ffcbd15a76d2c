/*
 * Checks a purchase signature by decoding a base64 X.509 RSA public key and verifying a
 * SHA1withRSA signature over the UTF-8 bytes of the signed JSON. Empty input and bad signatures
 * give false, while an unreadable key throws IOException instead.
 */
package e.b.b.b;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * The purchase signature check.
 */
public final class a {

    /**
     * True only when signature is a valid SHA1withRSA signature of signedJson under the base64
     * X.509 public key. A key that can't be read throws IOException.
     */
    public static boolean w(String base64Key, String signedJson, String signature) throws IOException {
        // TextUtils.isEmpty treats null and "" alike, so null arguments also return false before
        // any decoding.
        if (TextUtils.isEmpty(base64Key) || TextUtils.isEmpty(signedJson) || TextUtils.isEmpty(signature)) {
            Log.w("PurchaseSignature", "Purchase verification failed: missing data.");
            return false;
        }
        PublicKey key;
        try {
            byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
            // Bad base64 makes decode throw IllegalArgumentException, and a bad key makes
            // generatePublic throw GeneralSecurityException. Both become IOException, so callers
            // can tell a broken key from a failed check.
            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IOException("Invalid key specification: " + e);
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedJson.getBytes(StandardCharsets.UTF_8));
            // A malformed base64 signature makes decode throw IllegalArgumentException, which the
            // catch below turns into false.
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            Log.w("PurchaseSignature", "Signature verification failed: " + e);
            return false;
        }
    }
}
