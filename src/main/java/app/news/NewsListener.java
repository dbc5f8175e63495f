/*
 * Callbacks for a news list: load more, item clicks and refresh.
 */
package app.news;

import app.model2.News;

public interface NewsListener {
    void onLoadMore();

    void onItemClick(News news);

    void onRefresh();
}
