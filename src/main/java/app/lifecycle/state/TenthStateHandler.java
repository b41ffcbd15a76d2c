/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class TenthStateHandler extends StateHandler {

    public TenthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
