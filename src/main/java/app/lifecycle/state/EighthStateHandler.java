/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class EighthStateHandler extends StateHandler {

    public EighthStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
