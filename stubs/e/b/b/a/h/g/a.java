package e.b.b.a.h.g;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing library's logging helper: codes and messages read from bundles, and logs. */
public final class a {
    /** The "RESPONSE_CODE" in the bundle, an Integer or a Long; 0 when absent. */
    @SuppressWarnings("deprecation")
    public static int a(Bundle bundle, String tag) {
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            c(tag, "No response code in the bundle, read as 0.");
            return 0;
        }
        if (code instanceof Integer || code instanceof Long) {
            return ((Number) code).intValue();
        }
        f(tag, "Unexpected type for the response code: " + code.getClass().getName());
        return 6;
    }

    /** The "DEBUG_MESSAGE" in the bundle; "" when absent. */
    public static String e(Bundle bundle, String tag) {
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }

    /** Warning log. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** Info log. */
    public static void c(String tag, String message) {
        Log.i(tag, message);
    }
}
