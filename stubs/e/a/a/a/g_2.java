package e.a.a.a;

/** Stand-in for the billing library's BillingResult: a response code and a debug message. */
public final class g_2 {
    public final int a;
    public final String b;

    private g_2(int code, String message) {
        a = code;
        b = message;
    }

    /** A new builder. */
    public static a a() {
        return new a();
    }

    /** Builder for g_2: a response code, b debug message. */
    public static final class a {
        public int a;
        public String b = "";

        public g_2 a() {
            return new g_2(a, b);
        }
    }
}
