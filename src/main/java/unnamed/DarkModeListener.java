package unnamed;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

public final class DarkModeListener implements CompoundButton.OnCheckedChangeListener {
	
	/**
	 * editor must be a SharedPreferences.Editor and dialog an AlertDialog, or the casts in
	 * onCheckedChanged throw ClassCastException.
	 */
	public DarkModeListener(int mode, Object editor, Object dialog) {
		this.mode = mode;
		this.editor = editor;
		this.dialog = dialog;
	}

	public final int mode;
	public final Object editor;
	public final Object dialog;

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Applies the chosen night mode, stores it under "DARK" and closes the dialog.
		switch (mode)
		{
			// The stored "DARK" value is neither mode nor the night mode passed: mode 0 stores 1,
			// mode 1 stores 0, mode 2 stores 2.
			case 0:
				AppCompatDelegate.setDefaultNightMode(2);
				((SharedPreferences.Editor) editor).putInt("DARK", 1);
				((SharedPreferences.Editor) editor).apply();
				((SharedPreferences.Editor) editor).commit();
				((AlertDialog) dialog).cancel();
				break;
			case 1:
				AppCompatDelegate.setDefaultNightMode(1);
				((SharedPreferences.Editor) editor).putInt("DARK", 0);
				((SharedPreferences.Editor) editor).apply();
				((SharedPreferences.Editor) editor).commit();
				((AlertDialog) dialog).cancel();
				break;
			case 2:
				AppCompatDelegate.setDefaultNightMode(-1);
				((SharedPreferences.Editor) editor).putInt("DARK", 2);
				((SharedPreferences.Editor) editor).apply();
				((SharedPreferences.Editor) editor).commit();
				((AlertDialog) dialog).cancel();
				break;
			// Any mode outside 0 to 2 ends in a NullPointerException from throw null.
			default:
				throw null;
		}
	}

}
