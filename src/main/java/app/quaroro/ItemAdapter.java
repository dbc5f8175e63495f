/*
 * Shows ranking thumbnails in a list. Once the list holds five or more entries, it reports an
 * effectively unbounded count and wraps positions around the current list so it can scroll without
 * end. Each row inflates the thumbnail layout. Binding a row loads the ranking's thumbnail URL,
 * center-cropped, into the rounded image through the shared Glide request manager. Changes to the
 * list are diffed by ItemDiffCallback.
 */
package app.quaroro;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.GalnenorRanking;
import app.view.ViewFinder;
import app.viewbinding.ItemHeaderBinding;
import kr.landebex.solroro.R;

public final class ItemAdapter extends ListAdapter {
    public final RequestManager requestManager;

    public ItemAdapter(RequestManager requestManager) {
        super(new ItemDiffCallback());
        Intrinsics.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
    }

    // Fewer than five items are shown as they are; otherwise the list repeats endlessly.
    @Override public final int getItemCount() {
        int effectiveSize = getCurrentList().size();
        // For example, 3 entries give a count of 3, while 7 entries give Integer.MAX_VALUE.
        return (effectiveSize < 5 ? effectiveSize : null) != null ? effectiveSize : Integer.MAX_VALUE;
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An empty list returns early, so the modulo below never divides by zero.
        if (getCurrentList().size() == 0) return;
        GalnenorRanking data;
        if (getCurrentList().size() < 5) {
            data = (GalnenorRanking) getCurrentList().get(position);
        } else {
            List effectiveList = getCurrentList();
            // With 6 entries, position 14 binds entry 14 % 6 = 2.
            data = (GalnenorRanking) effectiveList.get(position % effectiveList.size());
        }
        Intrinsics.checkNotNull(data);
        ((RequestBuilder) holder.adapter.requestManager
                .load(data.thumbnailUrl)
                .centerCrop())
                .into((RoundedImageView) holder.binding.childView);
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View topView = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking_thumbnail, parent, false);
        RoundedImageView ivThumbnail = (RoundedImageView) ViewFinder.findChildViewById(R.id.ivThumbnail, topView);
        // If the layout has no ivThumbnail, creation fails here with the resource name in the
        // message rather than later at bind time.
        if (ivThumbnail == null) {
            String message = "Missing required view with ID: ".concat(topView.getResources().getResourceName(R.id.ivThumbnail));
            throw new NullPointerException(message);
        }
        ItemHeaderBinding binding = new ItemHeaderBinding((ConstraintLayout) topView, ivThumbnail, 2);
        return new ItemViewHolder(this, binding);
    }
}
