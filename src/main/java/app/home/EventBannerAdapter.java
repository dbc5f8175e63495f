package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardImageBinding;

import app.listener.ClickListener;

import app.model.EventBanner;

import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.util.UtilsKt;

import java.util.Collection;
import java.util.List;

public final class EventBannerAdapter extends ListAdapter {

    public final com.bumptech.glide.p_2 glideManager;

    public final ug.k_2 onItemClick;

    public EventBannerAdapter(com.bumptech.glide.p_2 glideManager, EventBannerClickAction onItemClick) {
        super(new EventBannerDiffCallback());
        this.glideManager = glideManager;
        this.onItemClick = onItemClick;
    }

    // Lists with two or more banners are wrapped with the last item in front and the first item at the end
    @Override
    public final void submitList(List newEventBanner) {
        // A null list stays null and clears the adapter. Lists of zero or one banner are submitted
        // unchanged, and only lists of two or more are rebuilt.
        if (newEventBanner == null || newEventBanner.size() >= 2) {
            super.submitList(newEventBanner != null ? jg.r_2.O1((Iterable) jg.r_2.Y1(newEventBanner, 1), jg.r_2.O1(newEventBanner, (Collection) jg.r_2.Z1(1, newEventBanner))) : null);
        } else {
            super.submitList(newEventBanner);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns EventBannerViewHolder.
        EventBannerViewHolder holder = (EventBannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        EventBanner eventBanner = (EventBanner) item;
        CardImageBinding cardImageBinding = holder.binding;
        CardView eventCard = cardImageBinding.eventCard;
        Intrinsics.checkNotNullExpressionValue(eventCard, "eventCard");
        // The listener is set again on every bind, so a recycled card opens the banner it is
        // showing now, not the one it showed before.
        UtilsKt.onItemClickListener(eventCard, new ClickListener(22, holder.adapter, eventBanner));
        ((com.bumptech.glide.n_2) holder.adapter.glideManager.l(eventBanner.imageUrl).b()).E(cardImageBinding.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int bindingIndex = CardImageBinding.bindingIndex;
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        // attachToParent is false because RecyclerView adds item views to the parent itself.
        CardImageBinding cardImageBinding = (CardImageBinding) androidx.databinding.n_2.j(LayoutInflater.from(viewGroup.getContext()), 2131558638, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(cardImageBinding, "inflate(...)");
        return new EventBannerViewHolder(this, cardImageBinding);
    }
}
