package app.pin.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branenex.nofap.R;

import f.e.b.a;
import f.h.f_2;

import java.util.List;

/**
 * The list is kept as given, not copied, so later changes to it show up on the next bind.
 */
public final class HistoryAdapter extends RecyclerView.Adapter {
    public List<HistoryItem> items;

    public HistoryAdapter(List<HistoryItem> historyList) {
        a.e(historyList, "historyList");
        items = historyList;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        a.e(viewHolder, "holder");
        HistoryItem item = items.get(position);

        viewHolder.endDateView.setText(String.valueOf(item.endDate));
        // Only totalTime goes through the two f_2.g calls (with "\n", then "\r"). Both dates are
        // shown as stored.
        viewHolder.totalTimeView.setText(f_2.g(f_2.g(String.valueOf(item.totalTime), "\n", " ", false, 4), "\r", " ", false, 4));
        viewHolder.startDateView.setText(String.valueOf(item.startDate));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        a.e(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_card, parent, false);
        a.d(itemView, "itemView");
        return new HistoryViewHolder(itemView);
    }


    /**
     * Looks up the three TextViews once per item view, so binding never calls findViewById.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView startDateView;
        public TextView endDateView;
        public TextView totalTimeView;

        public HistoryViewHolder(View view) {
            super(view);
            a.e(view, "view");
            View startDate = view.findViewById(R.id.card_startDate);
            a.d(startDate, "view.findViewById(R.id.card_startDate)");
            // The cast throws ClassCastException if the layout's view for this id is not a
            // TextView.
            this.startDateView = (TextView) startDate;
            View endDate = view.findViewById(R.id.card_EndDate);
            a.d(endDate, "view.findViewById(R.id.card_EndDate)");
            this.endDateView = (TextView) endDate;
            View totalTime = view.findViewById(R.id.card_totalTime);
            a.d(totalTime, "view.findViewById(R.id.card_totalTime)");
            this.totalTimeView = (TextView) totalTime;
        }
    }

}
