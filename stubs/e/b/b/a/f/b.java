package e.b.b.a.f;

/**
 * Stand-in for the ad SDK (not served by the registries here): a wrapper that hands an object to the SDK.
 */
public final class b<T> {
    public final T value;

    public b(T value) {
        this.value = value;
    }
}
