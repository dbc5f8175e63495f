/*
 * Holds one inflated card binding and the adapter that created it. onBindViewHolder reaches the
 * image loader and the click target through these two fields.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardImageBinding;

public final class EventBannerViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_FLAGS = 0;

    public final EventBannerAdapter adapter;

    public final CardImageBinding binding;

    public EventBannerViewHolder(EventBannerAdapter eventBannerAdapter, CardImageBinding cardImageBinding) {
        super(cardImageBinding.getRoot());
        this.adapter = eventBannerAdapter;
        this.binding = cardImageBinding;
    }
}
