/*
 * Shows banner images in a RecyclerView, each in a card that loads its picture from the item's URL
 * and reports taps to the BannerClickListener. One ImageLoader is obtained in the constructor and
 * shared by every holder. With two or more items the adapter claims Integer.MAX_VALUE rows and
 * maps each position back onto the list by remainder, so the banner can keep scrolling; a single
 * item gives one row.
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

public class ImageBannerAdapter extends RecyclerView.Adapter<ImageBannerAdapter.BannerViewHolder> {

    private final List<BannerImageItem> items;

    private final BannerClickListener clickListener;

    private final ImageLoader imageLoader;


    public ImageBannerAdapter(@NonNull Context context, List<BannerImageItem> items, BannerClickListener clickListener) {
        this.items = items;
        this.imageLoader = ImageLoaderFactory.getImageLoader(context);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so no bind runs that would take a remainder by a
        // size of zero.
        if(items == null || items.isEmpty()) {
            return 0;
        }
        if(items.size() == 1) {
            return 1;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // The position is folded onto the list: with 3 items, position 7 gives 7 % 3 = 1 and binds
        // items.get(1).
        if(items.size() > (position % items.size())) {
            holder.bind(items.get(position % items.size()));
        }

    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.eltetec_list_header_view_item_image_banner, parent, false);

        return new BannerViewHolder(v);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        CardView container;
        NetworkImageView banner;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.eltetec_container);
            banner = itemView.findViewById(R.id.eltetec_banner);
        }

        public void bind(BannerImageItem item) {
            // A null item returns before anything is set, so a reused holder keeps the listener
            // and image it had before.
            if(item == null) {
                return;
            }
            // The listener captures this item, and setting it replaces the one from an earlier
            // bind of the same card.
            container.setOnClickListener(new ClickListener() {
                @Override
                public void onClicked(View v) {
                    clickListener.onBannerClick(item);
                }
            });

            String url = item.getImageUrl();
            // The image is requested through the adapter's shared imageLoader on every bind.
            banner.setImageUrl(url, imageLoader);
        }
    }

}
