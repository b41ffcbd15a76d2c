/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class SecondStateHandler extends StateHandler {

    public SecondStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
