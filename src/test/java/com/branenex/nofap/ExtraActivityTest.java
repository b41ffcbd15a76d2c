/*
 * Robolectric tests of ExtraActivity's settings screen. They cover back finishing the screen and
 * the PIN dialog saving or removing a PIN in pinPrefs. They also cover the dark mode dialog
 * storing DARK and applying a night mode, and the rate, privacy and upgrade buttons starting their
 * intents. Each test reads saved values from the activity's SharedPreferences and started intents
 * from its shadow.
 */
package com.branenex.nofap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtraActivityTest extends NightModeReset {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own created, started
     * and resumed activity.
     */
    private final ExtraActivity activity = Robolectric.buildActivity(ExtraActivity.class).setup().get();

    private SharedPreferences prefs(String name) {
        return activity.getSharedPreferences(name, 0);
    }

    /**
     * Returns the intent the click started, or null if none. getNextStartedActivity also removes
     * it from the queue, so a later call sees only later starts.
     */
    private Intent clickAndGetStarted(View view) {
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void backCloses() {
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setPinSavesItAndTurnsThePinOn() {
        activity.passwordButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no PIN set, the dialog offers PIN entry and hides the delete chip.
        assertEquals(View.GONE, dialog.findViewById(R.id.deleteChip).getVisibility());
        ((EditText) dialog.findViewById(R.id.pintxt)).setText("2468");
        dialog.findViewById(R.id.pinBtn).performClick();
        // Both the PIN and the PINYES flag are written, so the saved PIN and the on flag agree.
        assertEquals("2468", prefs("pinPrefs").getString("PIN", ""));
        assertTrue(prefs("pinPrefs").getBoolean("PINYES", false));
        assertEquals("PIN set successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void removePinShowsOnlyTheDeleteChip() {
        // commit writes synchronously, so the dialog built on the next click already sees PINYES
        // true.
        prefs("pinPrefs").edit().putBoolean("PINYES", true).putString("PIN", "1").commit();
        activity.passwordButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With a PIN active, the entry button and field are hidden and the header reports the PIN
        // as on.
        assertEquals(View.GONE, dialog.findViewById(R.id.pinBtn).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.awstv).getVisibility());
        assertEquals("PIN is activated", ((TextView) dialog.findViewById(R.id.pinhead)).getText().toString());
        dialog.findViewById(R.id.deleteChip).performClick();
        // The default here is true, so a missing key fails just as a still-set flag would.
        assertFalse(prefs("pinPrefs").getBoolean("PINYES", true));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void darkModeChoiceIsCheckedStoredAndApplied() {
        // button id, the DARK value it stores, the night mode it applies
        int[][] choices = {{R.id.darkOnBtn, 1, 2}, {R.id.darkOffBtn, 0, 1}, {R.id.darkSysBtn, 2, -1}};
        // Indexed by the stored DARK value: 0 checks the off button, 1 the on button and 2 the
        // system button.
        int[] checkedFor = {R.id.darkOffBtn, R.id.darkOnBtn, R.id.darkSysBtn};
        for (int[] choice : choices) {
            // DARK is first set to a value that differs from the one the choice stores, 0 before
            // the system choice and 2 before the others, so the click has to change it. For
            // example, the on button stores 1 after a pre-set 2.
            prefs("darkPrefs").edit().putInt("DARK", choice[1] == 2 ? 0 : 2).commit();
            activity.darkButton.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            int stored = prefs("darkPrefs").getInt("DARK", 2);
            // The dialog opens with the radio for the stored value already checked.
            assertTrue(((CompoundButton) dialog.findViewById(checkedFor[stored])).isChecked());
            dialog.findViewById(choice[0]).performClick();
            // The default of -9 matches no choice, so a missing key fails.
            assertEquals(choice[1], prefs("darkPrefs").getInt("DARK", -9));
            // These are AppCompatDelegate modes: 2 is MODE_NIGHT_YES, 1 is MODE_NIGHT_NO and -1 is
            // MODE_NIGHT_FOLLOW_SYSTEM.
            assertEquals(choice[2], AppCompatDelegate.getDefaultNightMode());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void rateOpensTheStoreOrElseTheWebPage() {
        // By default Robolectric records started intents without resolving them, so the market
        // link is started as it is.
        Intent market = clickAndGetStarted(activity.reviewCard);
        assertEquals(Uri.parse("market://details?id=com.branenex.nofap"), market.getData());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.branenex.nofap"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // that nothing resolves. The market intent then fails, and the web intent, which the
        // browser entry resolves, is the one started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getData(), clickAndGetStarted(activity.reviewCard).getData());
    }

    @Test
    public void privacyAndUpgradeOpenTheirScreens() {
        Intent privacy = clickAndGetStarted(activity.privacyButton);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://app-site.example/privacy"), privacy.getData());
        Intent upgrade = clickAndGetStarted(activity.upgradeButton);
        // Upgrade starts PurchaseActivity through an explicit component.
        assertEquals(PurchaseActivity.class.getName(), upgrade.getComponent().getClassName());
    }
}
