package app.listener;

import android.view.View;

import app.home.NewsAdapter;
import app.model2.News;
import app.news.NewsViewData;
import newsaction.NewsActionType;

/**
 * One listener class serves many click targets, chosen by type. The classes expected in target and
 * arg depend on type, and a mismatched pair fails with ClassCastException on the click, not on
 * construction.
 */
public final class ClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public final Object arg;

    public ClickListener(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 24: {
                final NewsViewData data = (NewsViewData) target;
                final NewsAdapter adapter = (NewsAdapter) arg;
                final News news = data.news;
                // Items without news ignore the click.
                if (news != null) {
                    final NewsActionType action = NewsActionType.FAVOR;
                    adapter.onNewsClickListener.onItemClick(news);
                }
                break;
            }
            // Kinds 0-23, 25-28 and the default (their screens are in pending) stand in pending/.../app/listener/ClickListener.2.java.
            default:
                break;
        }
    }
}
