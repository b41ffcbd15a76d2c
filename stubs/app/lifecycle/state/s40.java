package app.lifecycle.state;

/**
 * Stand-in for the ad SDK (not served by the registries here): the listener handed to the settings manager.
 */
public final class s40 {
}
