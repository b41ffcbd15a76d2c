package app.lifecycle.state;

/**
 * Stand-in for the ad SDK (not served by the registries here): the initialization status kept when initialization is unavailable.
 */
public final class ys {
    public final zs settings;

    public ys(zs settings) {
        this.settings = settings;
    }
}
