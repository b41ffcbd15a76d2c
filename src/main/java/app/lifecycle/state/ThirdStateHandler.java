/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class ThirdStateHandler extends StateHandler {

    public ThirdStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
