package app.pin.history;

import f.e.b.a;

/**
 * Display strings for one history entry: end date, total time and start date, in constructor
 * order.
 */
public final class HistoryItem {
    public String endDate;
    public String totalTime;
    public String startDate;

    public HistoryItem(String endDate, String totalTime, String startDate) {
        a.c(endDate);
        this.endDate = endDate;
        a.c(totalTime);
        this.totalTime = totalTime;
        a.c(startDate);
        this.startDate = startDate;
    }

}
