/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class NinthStateHandler extends StateHandler {

    public NinthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
