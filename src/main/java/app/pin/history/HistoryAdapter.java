/*
 * Binds a list of HistoryItem records to RecyclerView rows. onCreateViewHolder inflates the
 * history_card layout, and HistoryViewHolder looks up the card's three text views once.
 * onBindViewHolder then copies one item's start date, end date and total time into those views.
 * The adapter keeps the list it is given by reference, without copying it.
 */
package app.pin.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenex.nofap.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so the list's current size sets the row
     * count.
     */
    public List<HistoryItem> items;

    public HistoryAdapter(List<HistoryItem> historyList) {
        Intrinsics.checkNotNullParameter(historyList, "historyList");
        items = historyList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(HistoryViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // RecyclerView passes a position from 0 to getItemCount()-1, so this lookup stays in range
        // while the list matches what the adapter last reported.
        HistoryItem item = items.get(position);

        viewHolder.endDateView.setText(String.valueOf(item.endDate));
        // Only totalTime goes through the two StringsKt.replace calls (with "\n", then "\r"). Both dates are
        // shown as stored.
        viewHolder.totalTimeView.setText(StringsKt.replace(StringsKt.replace(String.valueOf(item.totalTime), "\n", " ", false), "\r", " ", false));
        viewHolder.startDateView.setText(String.valueOf(item.startDate));
    }

    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the card's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new HistoryViewHolder(itemView);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It caches the
     * three views so binding a row does not search the layout again.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView startDateView;
        public TextView endDateView;
        public TextView totalTimeView;

        public HistoryViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View startDate = view.findViewById(R.id.card_startDate);
            Intrinsics.checkNotNullExpressionValue(startDate, "view.findViewById(R.id.card_startDate)");
            this.startDateView = (TextView) startDate;
            View endDate = view.findViewById(R.id.card_EndDate);
            Intrinsics.checkNotNullExpressionValue(endDate, "view.findViewById(R.id.card_EndDate)");
            this.endDateView = (TextView) endDate;
            View totalTime = view.findViewById(R.id.card_totalTime);
            Intrinsics.checkNotNullExpressionValue(totalTime, "view.findViewById(R.id.card_totalTime)");
            this.totalTimeView = (TextView) totalTime;
        }
    }

}
