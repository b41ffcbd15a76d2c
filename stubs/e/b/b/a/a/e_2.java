package e.b.b.a.a;

/**
 * Stand-in for the ad SDK (not served by the registries here): an ad request, built from its builder a.
 */
public final class e_2 {

    public e_2(a builder) {
    }

    public static final class a {
    }
}
