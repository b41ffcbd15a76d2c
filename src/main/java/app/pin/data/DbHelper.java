package app.pin.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. Each finished run of the counter is one row of Nofaptrack; MainActivity
 * inserts them and StatsActivity lists and trims them.
 */
public final class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "Nofaptrack.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // StatsActivity reads columns 1 to 3 by position, so the column order must stay.
        db.execSQL("CREATE TABLE Nofaptrack (ID INTEGER PRIMARY KEY AUTOINCREMENT, endDate TEXT, "
                + "totalTime TEXT, startTime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
