/*
 * Feeds a RecyclerView with banner cards that repeat the given list without end. The adapter
 * reports Integer.MAX_VALUE items and maps each adapter position back onto the list with a modulo.
 * Each card shows its item's image through one image loader obtained at construction. A tap on the
 * card hands the bound item to the click listener.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.util.network.tools.ImageLoader;
import com.eltetec.offerwall.util.network.tools.NetworkImageView;

import java.util.List;

public class BannerAdapter2 extends RecyclerView.Adapter<BannerAdapter2.BannerViewHolder> {

    private final List<BannerItem3> items;
    private final ImageLoader imageLoader;
    private final BannerClickListener2 clickListener;

    public BannerAdapter2(Context context,
            List<BannerItem3> items,
            BannerClickListener2 clickListener) {
        this.items = items;
        // The loader is fetched once per adapter, and the image view of every view holder reuses
        // it.
        this.imageLoader = RalveNoLayout.getImageLoader(context);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.eltetec_fragment_banner_kt, parent, false
        );
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerAdapter2.BannerViewHolder holder, int position) {
        // The position wraps around the list. For example, with 3 items, position 7 binds index 7
        // % 3 = 1.
        if (items.size() > position % items.size()) {
            holder.bind(items.get(position % items.size()));
        }
    }

    // Effectively endless so the banners keep cycling.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        CardView container;
        NetworkImageView banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.eltetec_container);
            this.banner = itemView.findViewById(R.id.eltetec_banner);
        }

        public void bind(BannerItem3 item) {
            // A null item leaves the holder unchanged, so a recycled card keeps its previous image
            // and click target.
            if (item != null) {
                // The new listener captures this item, so rebinding a recycled holder replaces the
                // listener for the previous item.
                this.container.setOnClickListener(
                        new ClickListener() {
                            @Override
                            public void onClicked(View view) {
                                clickListener.onBannerClick(item);
                            }
                        }
                );
                this.banner.setImageUrl(item.getImageUrl(), imageLoader);
            }
        }
    }
}
