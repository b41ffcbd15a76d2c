package e.a.a.a;

/** Stand-in for the billing library's fixed results, each with a public response code and a message fitting its use. */
public final class t {
    public static final g_2 b = r(-2, "Client does not support acknowledging purchases.");
    public static final g_2 g = r(5, "SKU type can't be empty.");
    public static final g_2 h = r(-2, "Client does not support extra params for the buy intent.");
    public static final g_2 i = r(-2, "Client does not support offer id tokens.");
    public static final g_2 j = r(5, "Invalid purchase token.");
    public static final g_2 l = r(0, "");
    public static final g_2 m = r(-1, "Service connection is disconnected.");
    public static final g_2 n = r(-3, "Timeout communicating with service.");
    public static final g_2 o = r(-2, "Client does not support subscriptions.");
    public static final g_2 p = r(-2, "Client does not support subscriptions update.");
    public static final g_2 q = r(-2, "Client does not support multi-item purchases.");

    private static g_2 r(int code, String message) {
        g_2.a builder = g_2.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
