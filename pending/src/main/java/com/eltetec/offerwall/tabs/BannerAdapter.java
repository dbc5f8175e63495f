/*
 * Feeds a RecyclerView of text banners that loops without end when there are two or more items,
 * reusing the list by index modulo its size, and reports taps on a banner to the supplied
 * BannerClickListener.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {

    private final BannerClickListener listener;
    private final List<BannerItem2> items;

    /**
     * The list reference is kept as passed, and the context argument is not stored.
     */
    public BannerAdapter(Context context, List<BannerItem2> items, BannerClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null || items.isEmpty()) return 0;
        if (items.size() == 1) return 1;
        // With two or more banners the count is made huge so the user can keep scrolling;
        // onBindViewHolder folds each position back onto the list.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((BannerHolder) holder, position);
    }

    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // Position maps to position % size, e.g. with 3 banners position 7 binds item 1.
        if (items.size() > position % items.size()) holder.bind(items.get(position % items.size()));
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_view_item_text_banner, parent, false);
        return new BannerHolder(root);
    }

    public class BannerHolder extends RecyclerView.ViewHolder {

        AppCompatTextView title;
        CardView container;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.eltetec_banner_container);
            title = itemView.findViewById(R.id.eltetec_banner_title);
        }

        public void bind(BannerItem2 item) {
            if (item == null)
                return;

            title.setText(item.getTitle());
            // A new listener is set on every bind so a recycled holder reports the banner it shows
            // now, not an earlier one.
            container.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    listener.onBannerClick(item);
                }
            });
        }
    }
}
