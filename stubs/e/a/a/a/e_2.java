package e.a.a.a;

/** Stand-in for the billing library's connection listener. */
public interface e_2 {
    /** Setup finished with the given result. */
    void a(g_2 billingResult);

    /** The service disconnected. */
    void b();
}
