/*
 * Click listener tied to one News item and its adapter; a click passes the item to the adapter's
 * newsClickListener. The kind chosen at construction selects a branch, but cases 0, 1 and the
 * default all make that same call.
 */
package app.news;

import android.view.View;

import app.model2.News;

public final class NewsItemClickListener implements View.OnClickListener {
    public final int kind;
    public final NewsListAdapter owner;
    public final News data;

    public NewsItemClickListener(NewsListAdapter newsListAdapter, News news, int i2) {
        this.kind = i2;
        this.owner = newsListAdapter;
        this.data = news;
    }

    @Override
    public final void onClick(View view) {
        News news = this.data;
        NewsListAdapter newsListAdapter = this.owner;
        switch (this.kind) {
            case 0:
                newsListAdapter.newsClickListener.onItemClick(news);
                break;
            case 1:
                newsListAdapter.newsClickListener.onItemClick(news);
                break;
            default: {
                int viewType = ItemViewHolder.VIEW_TYPE;
                newsListAdapter.newsClickListener.onItemClick(news);
                break;
            }
        }
    }
}
