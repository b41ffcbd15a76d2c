/*
 * Robolectric tests of SplashActivity, which reads "darkPrefs" to set the default night mode and
 * "pinPrefs" to choose between opening MainActivity at once and showing a PIN dialog. The class
 * extends NightModeReset because the night mode is static and would otherwise leak from one test
 * into the next. The PIN tests type into the dialog's field, click its button, then check the
 * toast and whether the next activity was started.
 */
package com.branenex.nofap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
public class SplashActivityTest extends NightModeReset {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new activity through resume, so preferences committed before the call are
     * the ones it reads.
     */
    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void withoutPinOpensMainScreen() {
        SplashActivity activity = launch();
        // The shadow records the started intent instead of launching it, so the target class can
        // be read from the intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("back on the main screen doesn't return here", activity.isFinishing());
    }

    @Test
    public void storedDarkChoiceSetsNightMode() {
        // Pairs of stored "DARK" value and expected mode: 0 gives MODE_NIGHT_NO (1), 1 gives
        // MODE_NIGHT_YES (2) and 2 gives MODE_NIGHT_FOLLOW_SYSTEM (-1).
        int[][] storedToMode = {{0, 1}, {1, 2}, {2, -1}};
        for (int[] pair : storedToMode) {
            // Mode 3 is set before each launch, so the expected value can only come from that
            // launch and not from the previous round.
            AppCompatDelegate.setDefaultNightMode(3);
            context.getSharedPreferences("darkPrefs", 0).edit().putInt("DARK", pair[0]).commit();
            launch();
            assertEquals(pair[1], AppCompatDelegate.getDefaultNightMode());
        }
        // an unknown stored value leaves the mode as it is
        context.getSharedPreferences("darkPrefs", 0).edit().putInt("DARK", 5).commit();
        launch();
        // The last loop round left -1, so with 5 stored the mode must still read -1.
        assertEquals(-1, AppCompatDelegate.getDefaultNightMode());
    }


    @Test
    public void rightPinIgnoringCaseOpensMainScreen() {
        // The stored "abC1" and the typed "ABc1" differ only in case.
        context.getSharedPreferences("pinPrefs", 0).edit().putBoolean("PINYES", true).putString("PIN", "abC1").commit();
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that cannot be cancelled means back cannot dismiss the PIN prompt.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Enter PIN", ((TextView) dialog.findViewById(R.id.pinhead)).getText().toString());
        ((EditText) dialog.findViewById(R.id.pintxt)).setText("ABc1");
        dialog.findViewById(R.id.pinBtn).performClick();
        assertEquals("Welcome Back", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongOrEmptyPinStays() {
        context.getSharedPreferences("pinPrefs", 0).edit().putBoolean("PINYES", true).putString("PIN", "1234").commit();
        SplashActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both a longer PIN and an empty field must be refused, and neither may start an activity.
        for (String typed : new String[]{"12345", ""}) {
            ((EditText) dialog.findViewById(R.id.pintxt)).setText(typed);
            dialog.findViewById(R.id.pinBtn).performClick();
            assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
