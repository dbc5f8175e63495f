package app.news;

import app.ui.compose.ItemDiffCallbackBase;

import app.model2.News;

import app.obritec.ui2.AddressFormKt;

public final class ItemDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The casts assume both lists hold only News items.
        return AddressFormKt.safeEquals((News) oldItem, (News) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Rows match by id alone, so a changed item is updated in place rather than replaced.
        News oldNews = (News) oldItem;
        News newNews = (News) newItem;
        return oldNews.id == newNews.id;
    }
}
