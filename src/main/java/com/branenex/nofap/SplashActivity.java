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

import ss.anoop.awesometextinputlayout.AwesomeTextInputLayout;

/**
 * Entry screen: it either asks for the stored PIN or opens MainActivity straight away.
 */
public final class SplashActivity extends AppCompatActivity {
    public String pinValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Setting dark mode state
        SharedPreferences sharedPreferences = getSharedPreferences("darkPrefs", MODE_PRIVATE);
        int theme = sharedPreferences.getInt("DARK", 0);
        // Stored values 0, 1 and 2 map to the arguments 1, 2 and -1. A missing preference reads as
        // 0. Any other value skips the call entirely.
        switch (theme) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(1);
                break;

            case 1:
                AppCompatDelegate.setDefaultNightMode(2);
                break;

            case 2:
                AppCompatDelegate.setDefaultNightMode(-1);
                break;
        }

        SharedPreferences pinPreferences = getSharedPreferences("pinPrefs", MODE_PRIVATE);
        // With no saved flag, the PIN prompt is skipped and MainActivity starts directly.
        boolean pinYes = pinPreferences.getBoolean("PINYES", false);
        pinValue = String.valueOf(pinPreferences.getString("PIN", ""));

        if (pinYes) {
            // Show the PIN dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View alertView = getLayoutInflater().inflate(R.layout.password_layout, null);
            builder.setView(alertView);
            Dialog dialog = builder.create();

            // A transparent window background means only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
            // The dialog is not cancelable, so back presses and outside taps leave the prompt
            // open. The button listener is the only way on.
            dialog.setCancelable(false);

            // These window attributes are changed after show() and written back with
            // setAttributes.
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

            TextView setPinTv = (TextView) alertView.findViewById(R.id.pinBtn);
            setPinTv.setText("Enter PIN");
            EditText pinEt = (EditText) alertView.findViewById(R.id.pintxt);
            View dchip = alertView.findViewById(R.id.deleteChip);
            TextView heading = (TextView) alertView.findViewById(R.id.pinhead);
            AwesomeTextInputLayout awstv = (AwesomeTextInputLayout) alertView.findViewById(R.id.awstv);

            // The delete chip is hidden and the labels are set in code, so the layout reads as an
            // entry prompt.
            dchip.setVisibility(View.GONE);
            heading.setText("Enter PIN");

            // Set an onClickListener for the "Enter PIN" button
            setPinTv.setOnClickListener(new PinCheckListener(this, pinEt));

        } else {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
