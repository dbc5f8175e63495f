/*
 * Shows a list of AlvaTra items as thumbnails in a RecyclerView. AlvaTraDiffCallback diffs item
 * changes. Each row is inflated from item_pending_thumbnail into a ThumbnailBinding held by an
 * AlvaTraViewHolder, and binding a row loads the item's uri through the Glide RequestManager and
 * attaches two click listeners.
 */
package app.inquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.handlers.PageControlClickListener;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ThumbnailBinding;
import app.listener.ClickListener;
import app.alvatra.AlvaTra;

import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

public final class AlvaTraAdapter extends ListAdapter {
    public final RequestManager requestManager;
    public final OnAlvaTraClickListener onAlvaTraClickListener;



    /**
     * The assignment below compiles only because InquiryFragment is an OnAlvaTraClickListener.
     */
    public AlvaTraAdapter(RequestManager requestManager, InquiryFragment onAlvaTraClickListener) {
        // The callback matches rows by uri and compares contents with equals, so a row is updated
        // in place when only its other fields change.
        super(new AlvaTraDiffCallback());

        Intrinsics.checkNotNullParameter(onAlvaTraClickListener, "onAlvaTraClickListener");
        this.requestManager = requestManager;
        this.onAlvaTraClickListener = onAlvaTraClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlvaTraViewHolder holder = (AlvaTraViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        AlvaTra alvaTra = (AlvaTra) item;
        // holder.adapter is the instance that created the holder in onCreateViewHolder, so it is
        // this adapter.
        AlvaTraAdapter adapter = holder.adapter;

        RequestBuilder load = adapter.requestManager.load(alvaTra.uri);
        ThumbnailBinding binding = holder.binding;
        // Only badgeView receives the image. imageView gets a listener here but no image.
        load.into(binding.badgeView);
        // Listeners are replaced on every bind, so a recycled holder acts on the item it now shows
        // rather than an earlier one.
        holder.itemView.setOnClickListener(new PageControlClickListener(2,adapter,alvaTra,holder));

        binding.imageView.setOnClickListener(new ClickListener(27,adapter,alvaTra));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_thumbnail, parent, false);

        // Tracks the view ID that is reported if a required view is missing
        int missingId = R.id.imageCard;
        if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.imageCard) != null) {
            missingId = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageView != null) {
                missingId = R.id.badgeView;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root, R.id.badgeView);
                if (imageView2 != null) {
                    return new AlvaTraViewHolder(this, new ThumbnailBinding((ConstraintLayout) root, imageView, imageView2, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }


}
