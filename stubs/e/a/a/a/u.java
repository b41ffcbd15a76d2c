package e.a.a.a;

/** Stand-in for the billing library's entry of a details query: the SKU asked for. */
public final class u {
    public final String a;

    /** The second argument is unused by the stand-in. */
    public u(String sku, Object unused) {
        a = sku;
    }
}
