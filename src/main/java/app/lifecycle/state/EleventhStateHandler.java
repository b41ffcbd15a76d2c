/*
 * A state handler that only passes its holder to StateHandler.
 */
package app.lifecycle.state;

public final class EleventhStateHandler extends StateHandler {

    public EleventhStateHandler(AppStateHolder holder) {
        super(holder);
    }
}
