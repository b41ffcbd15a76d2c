/*
 * On a check change, this listener uses its mode index to set the app-wide night mode, saves a
 * matching int under "DARK" through the given editor and cancels the dialog, whatever isChecked
 * is.
 */
package app.ui.theme;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

public final class DarkModeListener implements CompoundButton.OnCheckedChangeListener {
	
	public DarkModeListener(int mode, SharedPreferences.Editor editor, AlertDialog dialog) {
		this.mode = mode;
		this.editor = editor;
		this.dialog = dialog;
	}

	public final int mode;
	public final SharedPreferences.Editor editor;
	public final AlertDialog dialog;

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Applies the chosen night mode, stores it under "DARK" and closes the dialog.
		switch (mode)
		{
			case 0:
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
				// Mode 0 is stored as 1 and mode 1 as 0; only mode 2 stores its own index.
				editor.putInt("DARK", 1);
				editor.apply();
				editor.commit();
				dialog.cancel();
				break;
			case 1:
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
				editor.putInt("DARK", 0);
				editor.apply();
				editor.commit();
				dialog.cancel();
				break;
			case 2:
				AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
				editor.putInt("DARK", 2);
				editor.apply();
				editor.commit();
				dialog.cancel();
				break;
			default:
				// Any mode outside 0 to 2 throws a NullPointerException here.
				throw null;
		}
	}

}
