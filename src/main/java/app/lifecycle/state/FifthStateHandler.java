/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class FifthStateHandler extends StateHandler {

    public FifthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
