package e.a.a.a;

/** Stand-in for the billing library's details-query time-out: reports a time-out and no details. */
public final class y implements Runnable {
    private final i a;

    public y(i listener) {
        a = listener;
    }

    @Override
    public void run() {
        a.a(t.n, null);
    }
}
