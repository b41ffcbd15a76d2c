/*
 * Click handler that saves whatever is in the PIN field under "PIN", sets "PINYES" to true and
 * then closes the dialog. The text is stored as typed, so an empty field stores an empty string.
 */
package app.pin;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.branenex.nofap.ExtraActivity;

import androidx.appcompat.app.AlertDialog;
import e.d.a.a.a;

public final class SavePinListener implements View.OnClickListener {
    public final ExtraActivity activity;
    public final SharedPreferences.Editor editor;
    public final EditText pinField;
    public final AlertDialog dialog;

    public SavePinListener(ExtraActivity activity, SharedPreferences.Editor editor, EditText pinField, AlertDialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.pinField = pinField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The PIN and the flag go into the same editor batch, so both are written together when
        // the batch is applied.
        editor.putString("PIN", pinField.getText().toString());
        editor.putBoolean("PINYES", true);
        editor.apply();
        editor.commit();
        a.a(activity, "PIN set successfully", Toast.LENGTH_SHORT, 1, false).show();
        dialog.cancel();
    }
}
