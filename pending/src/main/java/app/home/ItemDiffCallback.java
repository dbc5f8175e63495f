package app.home;

import app.news.NewsViewData;
import app.ui.compose.ItemDiffCallbackBase;

public final class ItemDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NewsViewData oldNews = (NewsViewData) oldItem;
        NewsViewData newNews = (NewsViewData) newItem;
        return mb.j0_2.H(oldNews, newNews);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        
        NewsViewData newsData = (NewsViewData) obj; // 첫 번째 요소의 NewsViewData 객체
        NewsViewData newsData2 = (NewsViewData) obj2; // 두 번째 요소의 NewsViewData 객체
        return mb.j0_2.H((Object) newsData, (Object) newsData2);
        
    }
}
