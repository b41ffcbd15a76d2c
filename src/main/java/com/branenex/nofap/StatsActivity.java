/*
 * Shows a rank label for a day count passed in the intent, a button that opens ProgviewActivity,
 * and a history list read from the Nofaptrack table. The extras "DD" (days) and "ISR" (flag) set
 * what is shown, and the same flag is passed on to ProgviewActivity. The table is read newest
 * first into entries, which backs the adapter. Once the table holds 50 or more rows, the oldest
 * rows are deleted.
 */
package com.branenex.nofap;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.pin.history.HistoryAdapter;
import app.pin.history.HistoryItem;
import app.pin.data.DbHelper;

public final class StatsActivity extends AppCompatActivity {
    /**
     * Filled once in onCreate from the cursor, in descending ID order.
     */
    public ArrayList<HistoryItem> entries = new ArrayList<>();
    public HistoryAdapter adapter;
    public SQLiteDatabase database;

    public ImageView backButton;
    public ImageView viewButton;
    public TextView noRecordText;
    public TextView progressWarnText;
    public TextView progressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);

        progressWarnText = findViewById(R.id.progresswarntxt);

        // These defaults apply when the intent has no extras: 0 days gives "Noob", and the flag
        // false shows the warning text.
        int days = 0;
        boolean isr = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            days = extras.getInt("DD");
            isr = extras.getBoolean("ISR");
        }

        // This is a final copy so the anonymous click listener below can capture it.
        final boolean isRecordView = isr;
        progressText = findViewById(R.id.progressstat);

        // When the flag is false the rank text is hidden but still set below, and its text is
        // still what the view button sends.
        if (!isr) {
            progressWarnText.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.GONE);
        }

        // The ranges are half-open, so days=30 gives "Strong Men" and days=29 gives "Men".
        // Negative counts fall into the first branch.
        if (days < 3) {
            // rank 1
            progressText.setText("Noob");

        } else if (days >= 3 && days < 7) {
            // rank 2
            progressText.setText("Cool Noob");

        } else if (days >= 7 && days < 14) {
            // rank 3
            progressText.setText("Boy");

        } else if (days >= 14 && days < 30) {
            // rank 4
            progressText.setText("Men");

        } else if (days >= 30 && days < 90) {
            // rank 5
            progressText.setText("Strong Men");

        } else if (days >= 90 && days < 180) {
            // rank 6
            progressText.setText("Master");

        } else if (days >= 180 && days < 360) {
            // rank 7
            progressText.setText("Grandmaster");

        } else if (days >= 360) {
            // rank 8
            progressText.setText("Legend");
        }

        viewButton = findViewById(R.id.progresViewBtn);

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(StatsActivity.this, ProgviewActivity.class);
                // This passes the visible label, so ProgviewActivity gets the rank text and not
                // the raw day count.
                intent.putExtra("CURPROG", progressText.getText().toString());
                intent.putExtra("ISRPV", isRecordView);
                startActivity(intent);
            }
        });

        noRecordText = findViewById(R.id.noRecordTv);

        RecyclerView rv = findViewById(R.id.historyRv);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new HistoryAdapter(this.entries);

        // Connecting with the database
        SQLiteOpenHelper dbhandler = new DbHelper(this);
        SQLiteDatabase db = dbhandler.getReadableDatabase();
        // The row count is taken from this newest-first query and drives both the trimming and the
        // copy loop below.
        Cursor cur = db.rawQuery("SELECT * FROM Nofaptrack ORDER BY ID DESC", null);

        int count = cur.getCount();
        this.database = dbhandler.getWritableDatabase();
        // lim is the number of oldest rows to delete. For count=50, lim=1 leaves 49 rows; for
        // count=57, lim=8 also leaves 49, making room for the next insert.
        int lim = count - 50 + 1;
        if (count >= 50) {
            // The database can hold at most 50 records at a time. Deleting the older records...
            // The lowest IDs are treated as the oldest records.
            String whereClause = "ID IN (SELECT ID FROM Nofaptrack ORDER BY ID ASC LIMIT " + lim + ")";
            this.database.delete("Nofaptrack", whereClause, null);
        }

        // The loop visits cursor positions 0 through count-1 and reads columns 1 to 3 of each row.
        // With count=0, lim2 is -1 and the loop is skipped.
        int lim2 = count - 1;
        if (0 <= lim2) {
            int i = 0;
            while (true) {
                cur.moveToPosition(i);
                HistoryItem entry = new HistoryItem(cur.getString(1), cur.getString(2), cur.getString(3));
                entries.add(entry);
                if (i == lim2) {
                    break;
                }
                i++;
            }
        }
        cur.close();

        // Show either the history list or the empty-state text
        if (count == 0) {
            rv.setVisibility(View.GONE);
            noRecordText.setVisibility(View.VISIBLE);

        } else {
            rv.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
        }

        backButton = findViewById(R.id.statBackBtn);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // Finishing returns to whichever activity started this one.
                StatsActivity.this.finish();
            }

        });
    }
}
