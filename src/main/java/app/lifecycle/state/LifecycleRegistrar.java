package app.lifecycle.state;

import android.app.Application;

/**
 * Accepts a set of activity lifecycle callbacks.
 */
public interface LifecycleRegistrar {
    /**
     * Takes one callbacks object; this interface sets no rule for null or repeats.
     */
    void registerLifecycleCallbacks(Application.ActivityLifecycleCallbacks callbacks);
}
