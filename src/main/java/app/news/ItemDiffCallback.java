/*
 * DiffUtil callback for News lists: items are the same entry when their ids match, and unchanged
 * when the whole objects are equal. An item that keeps its id but changes fields therefore counts
 * as changed, not as new.
 */
package app.news;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.News;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((News) oldItem, (News) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        News oldNews = (News) oldItem;
        News newNews = (News) newItem;
        return oldNews.id == newNews.id;
    }
}
