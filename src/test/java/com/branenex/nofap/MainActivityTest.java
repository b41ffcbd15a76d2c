/*
 * Robolectric tests of MainActivity's counter. They cover starting and ticking, a reset that
 * stores a Nofaptrack row, and restoring a running counter from the chronometer preferences. They
 * also cover the rank shown for each day count, the daily task dialog, back ending the process,
 * ticking stopping once the screen is destroyed, and the intent to StatsActivity. Running state is
 * seeded by writing ISRUN and CMSTART before launch, and ShadowLooper advances time so ticks run
 * without real waiting.
 */
package com.branenex.nofap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import app.lifecycle.state.zs;
import app.pin.data.DbHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        // MainActivity keeps ISRUN, CMSTART, STARTDATE and TASK in this preferences file.
        return context.getSharedPreferences("chronometer", 0);
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the main screen with a counter started elapsedMs ago. */
    private MainActivity launchRunning(long elapsedMs) {
        // CMSTART is a wall-clock start in milliseconds. Setting it elapsedMs in the past makes
        // the screen show that much run time on launch.
        prefs().edit().putBoolean("ISRUN", true).putLong("CMSTART", System.currentTimeMillis() - elapsedMs).commit();
        return launch();
    }

    @Test
    public void startRunsTheCounter() {
        MainActivity activity = launch();
        assertTrue("ad start-up ran", zs.a().d);
        activity.chronoStartBtn.performClick();
        assertEquals("Reset", activity.chronoStartBtn.getText().toString());
        assertEquals(View.VISIBLE, activity.progressTxt.getVisibility());
        // Zero days falls in the first rank.
        assertEquals("Noob", activity.progressTxt.getText().toString());
        assertEquals("Counter started", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getString("STARTDATE", "").isEmpty());
        // The shown time runs one second ahead of elapsed time, so one second of looper time reads
        // 2 Seconds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Each unit is followed by a space and a newline separates the units, and these asserts
        // depend on that exact text.
        assertEquals("0 Days \n0 Hours \n0 Minutes \n2 Seconds ", activity.secondTxt.getText().toString());
    }

    @Test
    public void resetStoresTheRunAndClearsTheDisplay() {
        MainActivity activity = launch();
        activity.chronoStartBtn.performClick();
        String started = prefs().getString("STARTDATE", "");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A second click on the same button is the reset, which stores the run before clearing the
        // display.
        activity.chronoStartBtn.performClick();
        try (Cursor row = new DbHelper(context).getReadableDatabase().rawQuery("SELECT * FROM Nofaptrack", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Columns are looked up by name here, so this check does not depend on their order.
            assertEquals("0 Days \n0 Hours \n0 Minutes \n2 Seconds ", row.getString(row.getColumnIndex("totalTime")));
            assertEquals(started, row.getString(row.getColumnIndex("startTime")));
            assertFalse(row.getString(row.getColumnIndex("endDate")).isEmpty());
        }
        assertEquals("Start", activity.chronoStartBtn.getText().toString());
        assertEquals("Reset successful", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.progressTxt.getVisibility());
        assertEquals("0 Days \n0 Hours \n0 Minutes \n0 Seconds ", activity.secondTxt.getText().toString());
        // Five more seconds of looper time must leave the zeroed display unchanged, which shows no
        // tick is still posted.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("the tick stops after a reset", "0 Days \n0 Hours \n0 Minutes \n0 Seconds ",
                activity.secondTxt.getText().toString());
    }

    @Test
    public void reopeningRestoresElapsedTimeAndTask() {
        prefs().edit().putString("TASK", "Read a book").commit();
        // 1 day, 1 hour, 1 minute and 1 second; the first tick adds one second
        MainActivity activity = launchRunning(90_061_000L);
        assertEquals("1 Days \n1 Hours \n1 Minutes \n2 Seconds ", activity.secondTxt.getText().toString());
        assertEquals("Read a book", activity.taskView.getText().toString());
        assertEquals("Reset", activity.chronoStartBtn.getText().toString());
    }

    @Test
    public void rankBounds() {
        String[] ranks = {"Noob", "Cool Noob", "Boy", "Men", "Strong Men", "Master", "Grandmaster", "Legend"};
        // firstDay[i] is the first day count of ranks[i], and the last rank has no upper end.
        int[] firstDay = {0, 3, 7, 14, 30, 90, 180, 360};
        for (int rank = 0; rank < ranks.length; rank++) {
            // Each rank is tried at its first day and at the day before the next rank starts, with
            // day 1000 as Legend's second probe. For example, Boy is tried at days 7 and 13.
            for (int day : new int[]{firstDay[rank], rank + 1 < ranks.length ? firstDay[rank + 1] - 1 : 1000}) {
                // The extra second keeps the elapsed time just past the day boundary rather than
                // exactly on it.
                MainActivity activity = launchRunning(day * 86_400_000L + 1000L);
                assertEquals(day + " days", ranks[rank], activity.progressTxt.getText().toString());
            }
        }
    }

    @Test
    public void dailyTaskGoesOnTheMainScreenAndIsSavedWhileRunning() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.chronoStartBtn.performClick();
        activity.taskView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.taskTxt)).setText("Walk 5 km");
        dialog.findViewById(R.id.task_btn).performClick();
        assertEquals("Walk 5 km", activity.taskView.getText().toString());
        assertFalse(dialog.isShowing());
        // TASK and ISRUN are checked only after pause().stop(), by which point the activity has
        // written them.
        controller.pause().stop();
        assertEquals("Walk 5 km", prefs().getString("TASK", ""));
        assertTrue(prefs().getBoolean("ISRUN", false));
    }

    @Test
    public void backEndsTheAppAndKeepsTheRunningCounter() {
        MainActivity activity = launch();
        activity.chronoStartBtn.performClick();
        // ShadowProcess records killProcess instead of ending the test JVM, so wasKilled can be
        // checked.
        activity.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // Ending the app leaves ISRUN true, so a later launch restores the running counter.
        assertTrue(prefs().getBoolean("ISRUN", false));
    }

    @Test
    public void destroyedScreenStopsTicking() {
        prefs().edit().putBoolean("ISRUN", true).putLong("CMSTART", System.currentTimeMillis()).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The text is captured after destroy, and five seconds of looper time must not change it.
        controller.pause().stop().destroy();
        String shown = controller.get().secondTxt.getText().toString();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(shown, controller.get().secondTxt.getText().toString());
    }

    @Test
    public void statsOpensWithDayCountAndRunFlag() {
        // Exactly 15 days of elapsed time gives DD 15.
        MainActivity activity = launchRunning(15 * 86_400_000L);
        activity.findViewById(R.id.statlayoutBtn).performClick();
        android.content.Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, next.getIntExtra("DD", -1));
        assertTrue(next.getBooleanExtra("ISR", false));
    }
}
