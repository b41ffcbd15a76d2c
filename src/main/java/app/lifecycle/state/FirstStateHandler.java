/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class FirstStateHandler extends StateHandler {

    public FirstStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
