/*
 * Performs the action of one settings-screen control, chosen by the integer selector fixed at
 * construction. The back, store, purchase and privacy cases start an activity or finish the host.
 * The PIN and dark-mode cases each read a private SharedPreferences file and build a
 * bottom-anchored dialog from a custom layout. They then hand the preferences editor plus the
 * dialog to listeners that write the change. Each click builds a fresh dialog, so nothing is
 * shared between clicks beyond the stored preferences.
 */
package com.branenex.nofap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.pin.DisablePinListener;
import app.pin.SavePinListener;

import androidx.appcompat.app.AlertDialog;

import ss.anoop.awesometextinputlayout.AwesomeTextInputLayout;

import app.ui.theme.DarkModeListener;

/**
 * Click handler of the settings screen whose action depends on selector.
 */
public final class ExtraActivityClickListener implements View.OnClickListener {
    /**
     * Activity that supplies the context, preferences, inflater and the startActivity or finish
     * call for every branch.
     */
    public final ExtraActivity host;
    /**
     * Fixed choice of action, set by ExtraActivity when it wires each view.
     */
    public final int selector;

    public ExtraActivityClickListener(int selector, ExtraActivity host) {
        this.selector = selector;
        this.host = host;
    }

    // selector: 0 back, 1 PIN dialog, 2 dark mode dialog, 3 upgrade, 4 review, 5 privacy page
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Nested tests pick the branch; for example selector 3 passes the first three inequality
        // tests, fails i != 3 and takes its else branch, opening PurchaseActivity.
        int i = this.selector;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                Uri privacyUri = Uri.parse("https://app-site.example/privacy");
                                this.host.startActivity(new Intent(Intent.ACTION_VIEW, privacyUri));
                                return;
                            }
                            throw null;
                        }
                        try {
                            // The market scheme is handled by an installed store app; when none is
                            // present startActivity throws ActivityNotFoundException and the catch
                            // below opens the web listing instead.
                            Uri marketUri = Uri.parse("market://details?id=" + this.host.getPackageName());
                            this.host.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
                            return;
                        } catch (ActivityNotFoundException e) {
                            // no store app installed, fall back to the web page
                            // Built from the same package name as the market URI, so both targets
                            // point at one listing.
                            Uri storeUri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.host.getPackageName());
                            this.host.startActivity(new Intent(Intent.ACTION_VIEW, storeUri));
                            return;
                        }
                    } else {
                        // Explicit intent, so it starts PurchaseActivity from this app rather than
                        // asking the system to resolve an action.
                        this.host.startActivity(new Intent(this.host, PurchaseActivity.class));
                        return;
                    }
                } else {
                    ExtraActivity activity = this.host;
                    SharedPreferences darkPrefs = activity.getSharedPreferences("darkPrefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = darkPrefs.edit();
                    // Stored mode 0 checks off, 1 checks on and 2 checks system; an absent key
                    // reads as 2, so a first visit shows the system option selected, and any other
                    // stored value leaves all three unchecked.
                    int darkMode = darkPrefs.getInt("DARK", 2);
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    View dialogView = activity.getLayoutInflater().inflate(R.layout.dark_layout, null);
                    // custom content view of the dialog
                    builder.setView(dialogView);
                    AlertDialog dialog = builder.create();
                    Window window = dialog.getWindow();
                    // Transparent window background lets the custom layout's own shape show
                    // instead of the default dialog frame.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    // Gravity is changed on the window attributes and written back with
                    // setAttributes, which places the dialog at the bottom of the screen.
                    Window shownWindow = dialog.getWindow();
                    WindowManager.LayoutParams attributes = shownWindow.getAttributes();
                    attributes.gravity = Gravity.BOTTOM;
                    shownWindow.setAttributes(attributes);
                    MaterialRadioButton darkOnButton = dialogView.findViewById(R.id.darkOnBtn);
                    MaterialRadioButton darkOffButton = dialogView.findViewById(R.id.darkOffBtn);
                    MaterialRadioButton darkSystemButton = dialogView.findViewById(R.id.darkSysBtn);
                    // The radio state is set before the listeners are attached, so this initial
                    // check fires no listener and does not write back the stored value.
                    if (darkMode == 0) {
                        darkOffButton.setChecked(true);
                    } else if (darkMode == 1) {
                        darkOnButton.setChecked(true);
                    } else if (darkMode == 2) {
                        darkSystemButton.setChecked(true);
                    }
                    // The three listeners share the one editor and the dialog, so whichever option
                    // the user checks writes through the same editor; each listener's index
                    // argument selects its action.
                    darkOnButton.setOnCheckedChangeListener(new DarkModeListener(0, editor, dialog));
                    darkOffButton.setOnCheckedChangeListener(new DarkModeListener(1, editor, dialog));
                    darkSystemButton.setOnCheckedChangeListener(new DarkModeListener(2, editor, dialog));
                    return;
                }
            } else {
                ExtraActivity activity = this.host;
                SharedPreferences pinPrefs = activity.getSharedPreferences("pinPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pinPrefs.edit();
                // An absent PINYES key reads as false, so a fresh install shows the entry form.
                boolean pinEnabled = pinPrefs.getBoolean("PINYES", false);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.password_layout, null);
                // custom content view of the dialog
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                Window shownWindow = dialog.getWindow();
                WindowManager.LayoutParams attributes = shownWindow.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                shownWindow.setAttributes(attributes);
                TextView pinButton = dialogView.findViewById(R.id.pinBtn);
                EditText pinText = dialogView.findViewById(R.id.pintxt);
                View deleteChip = dialogView.findViewById(R.id.deleteChip);
                TextView pinHead = dialogView.findViewById(R.id.pinhead);
                AwesomeTextInputLayout inputLayout = dialogView.findViewById(R.id.awstv);
                // With a PIN set, only the heading text and the delete chip stay visible; without
                // one, the delete chip is hidden and the entry field and button remain.
                if (pinEnabled) {
                    pinButton.setVisibility(View.GONE);
                    pinText.setVisibility(View.GONE);
                    pinHead.setText("PIN is activated");
                    inputLayout.setVisibility(View.GONE);
                } else {
                    deleteChip.setVisibility(View.GONE);
                }
                // Both listeners are attached in either state; a view set to GONE cannot be
                // tapped, so only the visible action can run.
                pinButton.setOnClickListener(new SavePinListener(activity, editor, pinText, dialog));
                deleteChip.setOnClickListener(new DisablePinListener(editor, dialog));
                return;
            }
        } else {
            // Selector 0 closes the settings screen.
            this.host.finish();
        }
    }
}
