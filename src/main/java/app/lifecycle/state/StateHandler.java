package app.lifecycle.state;

/**
 * One of the handlers of an AppStateHolder. It keeps the holder it was built with.
 */
public abstract class StateHandler {
    public final AppStateHolder holder;

    public StateHandler(AppStateHolder holder) {
        this.holder = holder;
    }
}
