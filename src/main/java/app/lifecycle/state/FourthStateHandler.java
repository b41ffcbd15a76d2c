/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class FourthStateHandler extends StateHandler {

    public FourthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
