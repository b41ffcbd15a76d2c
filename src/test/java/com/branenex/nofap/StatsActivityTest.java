/*
 * Robolectric tests of StatsActivity, which is fed by the days count "DD" and running flag "ISR"
 * extras and by the "Nofaptrack" table of DbHelper's database. The tests seed rows, open the
 * activity and check the rank text for a given day count, the warning and empty-history texts, and
 * the order and contents of the history cards. They also check the trimming of old rows and the
 * buttons that open ProgviewActivity or finish.
 */
package com.branenex.nofap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pin.data.DbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsActivityTest {

    /**
     * Rows are inserted as 1 to count, so the last one inserted is the newest.
     */
    private static void storeRuns(int count) {
        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        for (int i = 1; i <= count; i++) {
            ContentValues row = new ContentValues();
            row.put("endDate", "end " + i);
            // The \n and \r let the card test check that each becomes a space: "3 Days  0 Hours  0
            // Minutes" keeps the space before each break plus one for the replaced character.
            row.put("totalTime", i + " Days \n0 Hours \r0 Minutes");
            row.put("startTime", "start " + i);
            db.insert("Nofaptrack", null, row);
        }
        db.close();
    }

    private static StatsActivity open(int days, boolean running) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatsActivity.class);
        intent.putExtra("DD", days).putExtra("ISR", running);
        return Robolectric.buildActivity(StatsActivity.class, intent).setup().get();
    }

    @Test
    public void listsStoredRunsNewestFirst() {
        storeRuns(3);
        // With the counter running, 10 days falls in the Boy range of 7 to 13 set out in
        // rankBounds.
        StatsActivity activity = open(10, true);
        assertEquals("Boy", activity.progressText.getText().toString());
        assertEquals(View.GONE, activity.progressWarnText.getVisibility());
        assertEquals(View.GONE, activity.noRecordText.getVisibility());
        RecyclerView list = activity.findViewById(R.id.historyRv);
        // Position 0 must show row 3, so the list starts with the last row inserted.
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("end 3", ((TextView) first.findViewById(R.id.card_EndDate)).getText().toString());
        assertEquals("start 3", ((TextView) first.findViewById(R.id.card_startDate)).getText().toString());
        assertEquals("3 Days  0 Hours  0 Minutes", ((TextView) first.findViewById(R.id.card_totalTime)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyHistoryAndStoppedCounterShowTheirTexts() {
        // A stopped counter must hide the rank and show the warning. With no rows, the list must
        // be hidden and the no-record text shown.
        StatsActivity activity = open(0, false);
        assertEquals(View.VISIBLE, activity.progressWarnText.getVisibility());
        assertEquals(View.GONE, activity.progressText.getVisibility());
        assertEquals(View.VISIBLE, activity.noRecordText.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.historyRv).getVisibility());
    }

    @Test
    public void fiftyRowsAreTrimmedToTheNewest49() {
        storeRuns(50);
        // Opening with 50 rows must leave 49, the oldest gone, so the smallest ID must now be 2.
        open(0, true);
        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        try (android.database.Cursor cur = db.rawQuery("SELECT MIN(ID), COUNT(*) FROM Nofaptrack", null)) {
            cur.moveToFirst();
            assertEquals(2, cur.getInt(0));
            assertEquals(49, cur.getInt(1));
        }
    }

    @Test
    public void rankBounds() {
        String[] ranks = {"Noob", "Cool Noob", "Boy", "Men", "Strong Men", "Master", "Grandmaster", "Legend"};
        // firstDay[i] is the lowest day count of rank i. Each rank is checked at its first day and
        // at the day before the next rank, for example Men at 14 and 29, and Legend at 360 and
        // 5000.
        int[] firstDay = {-5, 3, 7, 14, 30, 90, 180, 360};
        for (int rank = 0; rank < ranks.length; rank++) {
            for (int day : new int[]{firstDay[rank], rank + 1 < ranks.length ? firstDay[rank + 1] - 1 : 5000}) {
                assertEquals(day + " days", ranks[rank], open(day, true).progressText.getText().toString());
            }
        }
    }

    @Test
    public void rankButtonOpensTheLadderAndBackCloses() {
        // 40 days falls in Strong Men (30 to 89). That name must be passed on as "CURPROG",
        // together with the running flag as "ISRPV".
        StatsActivity activity = open(40, true);
        activity.viewButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProgviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Strong Men", next.getStringExtra("CURPROG"));
        assertTrue(next.getBooleanExtra("ISRPV", false));
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
