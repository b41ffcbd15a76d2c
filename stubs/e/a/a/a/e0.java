package e.a.a.a;

/** Stand-in for the billing library's acknowledge time-out: reports a time-out. */
public final class e0 implements Runnable {
    private final b a;

    public e0(b listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(t.n);
    }
}
