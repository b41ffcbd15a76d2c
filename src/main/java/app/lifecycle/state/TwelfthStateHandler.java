/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class TwelfthStateHandler extends StateHandler {

    public TwelfthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
