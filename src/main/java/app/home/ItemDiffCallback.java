/*
 * Compares NewsViewData items for a RecyclerView diff, using plain equality for both identity and
 * contents, so an item whose fields change counts as removed and re-added rather than updated.
 */
package app.home;

import app.news.NewsViewData;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NewsViewData oldNews = (NewsViewData) oldItem;
        NewsViewData newNews = (NewsViewData) newItem;
        return Intrinsics.areEqual(oldNews, newNews);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        
        NewsViewData newsData = (NewsViewData) oldItem; // 첫 번째 요소의 NewsViewData 객체
        NewsViewData newsData2 = (NewsViewData) newItem; // 두 번째 요소의 NewsViewData 객체
        // DiffUtil calls this only after areItemsTheSame returned true, and it uses the same
        // equality, so here it returns true.
        return Intrinsics.areEqual(newsData, newsData2);
        
    }
}
