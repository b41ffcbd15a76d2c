package app.pin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.branenex.nofap.MainActivity;

/**
 * Button of the daily_goal dialog: puts the typed task on the main screen and closes the dialog.
 */
public final class TaskButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public TaskButtonListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Shown as typed; MainActivity saves it as TASK while the counter runs.
        activity.taskView.setText(activity.taskTxt.getText().toString());
        dialog.cancel();
    }
}
