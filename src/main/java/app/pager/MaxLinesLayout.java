package app.pager;

import androidx.compose.foundation.pager.PagerState;

/**
 * The page-count rule is read from config, while super only gets the initial page and offset.
 */
public final class MaxLinesLayout extends PagerState {
    public final PagerLayoutState config;

    public MaxLinesLayout(PagerLayoutState pagerLayoutState, int initialPage, float initialOffset) {
        super(initialPage, initialOffset);
        this.config = pagerLayoutState;
    }

    // A single page stays a single page; otherwise the count is effectively unbounded.
    @Override
    public final int getPageCount() {
        // config is consulted on every call, with no caching.
        return this.config.getPageCount() == 1 ? 1 : Integer.MAX_VALUE;
    }
}
