/*
 * Shows point history items as RecyclerView rows, each with a title, date, reward amount, reward
 * status and an optional expiry line. The adapter keeps the list passed to its constructor and
 * replaces that list's contents in updateItems, then redraws every row. TicketViewHolder finds its
 * views once when created and fills them from one item on each bind.
 */
package com.eltetec.offerwall.tabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.List;

public class TicketHistoryAdapter extends RecyclerView.Adapter<TicketHistoryAdapter.TicketViewHolder> {
    private final List<PointHistoryItem> items;
    private final Context context;

    /**
     * The list is kept, not copied, and must support clear and addAll, because updateItems changes
     * it in place.
     */
    public TicketHistoryAdapter(Context context, List<PointHistoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<PointHistoryItem> items) {
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
        // A position past the end of the list leaves the holder unchanged instead of throwing.
        if (items.size() > position) {
            holder.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_item_histroy_ticket, parent, false);
        return new TicketViewHolder(view);
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is reused only
     * at the position it was made for. onCreateViewHolder ignores the type and inflates the same
     * layout for all rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class TicketViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView titleView;
        private AppCompatTextView dateView;
        private AppCompatTextView expireView;
        private AppCompatTextView rewardStatusView;
        private AppCompatTextView rewardView;

        public TicketViewHolder(View itemView) {
            super(itemView);
            findViews(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(PointHistoryItem item) {
            titleView.setText(item.getTitle());
            dateView.setText(item.getDate());

            rewardView.setText(FormatUtils.formatNumber(item.getReward()));
            rewardStatusView.setText(item.getRewardStatus());
            // Reward state 0 shows the amount in black; any other state shows it in gray.
            if (item.getRewardState() == 0) {
                rewardView.setTextColor(CompatUtils.ColorCompat.getColor(context, R.color.eltetec_black));
            } else {
                rewardView.setTextColor(CompatUtils.ColorCompat.getColor(context, R.color.eltetec_offerwall_gray_04));
            }

            // Both branches set visibility so a holder never keeps an earlier bind's state. A null
            // or empty expiry date hides the line.
            if (TextUtils.isEmpty(item.getExpireDate())) {
                expireView.setVisibility(View.GONE);
            } else {
                expireView.setVisibility(View.VISIBLE);
                expireView.setText(context.getString(R.string.eltetec_offerwall_ticket_history_expire, item.getExpireDate()));
            }
        }

        /**
         * Each ID must exist in the inflated layout; otherwise the field stays null and bind fails
         * on it.
         */
        public void findViews(View itemView) {
            titleView = itemView.findViewById(R.id.eltetec_history_title);
            dateView = itemView.findViewById(R.id.eltetec_history_date);
            expireView = itemView.findViewById(R.id.eltetec_history_expire);
            rewardView = itemView.findViewById(R.id.eltetec_history_reward);
            rewardStatusView = itemView.findViewById(R.id.eltetec_history_reward_status);
        }
    }
}
