/*
 * Click handler that turns the PIN lock off: it writes false to the "PINYES" preference through
 * the editor it was given, then cancels the dialog it was built with.
 */
package app.pin;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DisablePinListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final AlertDialog dialog;

    public DisablePinListener(SharedPreferences.Editor editor, AlertDialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        editor.putBoolean("PINYES", false);
        editor.apply();
        editor.commit();
        dialog.cancel();
    }
}
