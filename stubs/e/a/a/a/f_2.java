package e.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/**
 * Stand-in for the billing library's purchase flow parameters: a extra-param flag, b account id,
 * c SKU to replace, d old purchase token, e profile id, f proration mode, g the details to buy,
 * h the vr flag.
 */
public final class f_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public String e;
    public int f;
    public ArrayList<SkuDetails> g;
    public boolean h;

    /** The argument is unused by the stand-in. */
    public f_2(Object unused) {
    }
}
