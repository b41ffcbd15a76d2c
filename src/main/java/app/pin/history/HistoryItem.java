/*
 * Holds one history row's end date, total time and start date as strings. The constructor rejects
 * a null for any of the three before it assigns that field.
 */
package app.pin.history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItem {
    public String endDate;
    public String totalTime;
    public String startDate;

    public HistoryItem(String endDate, String totalTime, String startDate) {
        Intrinsics.checkNotNull(endDate);
        this.endDate = endDate;
        Intrinsics.checkNotNull(totalTime);
        this.totalTime = totalTime;
        Intrinsics.checkNotNull(startDate);
        this.startDate = startDate;
    }

}
