/*
 * Picks the app's night mode from a stored preference, then either goes straight to MainActivity
 * or, when a PIN lock is enabled, shows a PIN entry dialog that cannot be dismissed. In the PIN
 * case the activity stays open, and what follows the button press is up to the PinCheckListener
 * built from this activity and the text field.
 */
package com.branenex.nofap;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.pin.PinCheckListener;

public final class SplashActivity extends AppCompatActivity {
    /**
     * The stored PIN read in onCreate; it is an empty string when no PIN has been saved.
     */
    public String pinValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Setting dark mode state
        SharedPreferences sharedPreferences = getSharedPreferences("darkPrefs", MODE_PRIVATE);
        int theme = sharedPreferences.getInt("DARK", 0);
        // Stored values 0, 1 and 2 map to light, dark and the system's choice. A missing preference
        // reads as 0. Any other value skips the call entirely.
        switch (theme) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;

            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;

            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }

        SharedPreferences pinPreferences = getSharedPreferences("pinPrefs", MODE_PRIVATE);
        boolean pinYes = pinPreferences.getBoolean("PINYES", false);
        pinValue = String.valueOf(pinPreferences.getString("PIN", ""));

        // Only the unlocked path starts MainActivity here; the locked path leaves the splash
        // screen in place behind the dialog.
        if (pinYes) {
            // Show the PIN dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View alertView = getLayoutInflater().inflate(R.layout.password_layout, null);
            builder.setView(alertView);
            Dialog dialog = builder.create();

            // Clearing the dialog window's own background lets the inflated layout's drawing show
            // on its own.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // With this false, the back key and touches outside the dialog do not close it, so the
            // PIN button is the only way out.
            dialog.setCancelable(false);

            // The window is fetched again after show() and its gravity is set to CENTER so the
            // dialog sits in the middle of the screen.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            TextView pinButton = alertView.findViewById(R.id.pinBtn);
            pinButton.setText("Enter PIN");
            EditText pinText = alertView.findViewById(R.id.pintxt);
            View deleteChip = alertView.findViewById(R.id.deleteChip);
            TextView heading = alertView.findViewById(R.id.pinhead);

            // The same layout also serves other screens; here the delete chip is hidden and the
            // heading is replaced because this is entry only.
            deleteChip.setVisibility(View.GONE);
            heading.setText("Enter PIN");

            // Set an onClickListener for the "Enter PIN" button
            pinButton.setOnClickListener(new PinCheckListener(this, pinText));

        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            // Finishing the splash screen keeps it off the back stack, so pressing back in
            // MainActivity does not return here.
            finish();
        }
    }
}
