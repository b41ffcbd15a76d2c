/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class SeventhStateHandler extends StateHandler {

    public SeventhStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
