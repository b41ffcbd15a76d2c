package app.lifecycle.state;

/**
 * Stand-in for the ad SDK (not served by the registries here): reads the value of a feature flag of ku.
 */
public final class kq {
    public static final kq d = new kq();
    public final kq c = this;

    public boolean a(Boolean flag) {
        return flag;
    }
}
