package e.a.a.a;

/** Stand-in for the billing library's acknowledge parameters: the token of the purchase to acknowledge. */
public final class a {
    public String a;

    /** The argument is unused by the stand-in. */
    public a(Object unused) {
    }
}
