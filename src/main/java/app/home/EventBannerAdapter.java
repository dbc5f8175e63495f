/*
 * A RecyclerView list adapter for event banners, diffed by EventBannerDiffCallback. Binding a card
 * loads the banner image through the shared Glide RequestManager with a center crop, and sets a
 * click listener that carries this adapter and the banner.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardImageBinding;

import app.listener.ClickListener;

import app.model.EventBanner;

import com.bumptech.glide.RequestManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.util.UtilsKt;

import java.util.Collection;
import java.util.List;

public final class EventBannerAdapter extends ListAdapter {

    public final RequestManager glideManager;

    public final Function1 onItemClick;

    public EventBannerAdapter(RequestManager glideManager, Function1 onItemClick) {
        super(new EventBannerDiffCallback());
        this.glideManager = glideManager;
        this.onItemClick = onItemClick;
    }

    // Lists with two or more banners are wrapped with the last item in front and the first item at the end
    @Override
    public final void submitList(List newEventBanner) {
        // For example, [A, B, C] becomes [C, A, B, C, A], which is five items. A single banner or
        // an empty list is submitted unchanged, and null clears the adapter.
        if (newEventBanner == null || newEventBanner.size() >= 2) {
            super.submitList(newEventBanner != null ? CollectionsKt.plus((Collection) CollectionsKt.takeLast(newEventBanner, 1), (Iterable) CollectionsKt.plus((Collection) newEventBanner, (Iterable) CollectionsKt.take(newEventBanner, 1))) : null);
        } else {
            super.submitList(newEventBanner);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders only come from onCreateViewHolder, so this cast always holds.
        EventBannerViewHolder holder = (EventBannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Positions index the padded list, so with two or more banners position 0 shows the last
        // banner.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        EventBanner eventBanner = (EventBanner) item;
        CardImageBinding cardImageBinding = holder.binding;
        CardView eventCard = cardImageBinding.cardView;
        Intrinsics.checkNotNullExpressionValue(eventCard, "eventCard");
        UtilsKt.onItemClickListener(eventCard, new ClickListener(22, holder.adapter, eventBanner));
        // Glide's into replaces any earlier request on the same ImageView, so a recycled holder
        // does not later show the image of its previous banner.
        holder.adapter.glideManager.load(eventBanner.getImageUrl()).centerCrop().into(cardImageBinding.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the view itself.
        CardImageBinding cardImageBinding = CardImageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(...)");
        return new EventBannerViewHolder(this, cardImageBinding);
    }
}
