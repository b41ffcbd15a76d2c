/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class SixthStateHandler extends StateHandler {

    public SixthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
