/*
 * Inflates the news tab, whose top view is the SwipeRefreshLayout itself, and keeps that root
 * together with the list found inside it. getRoot returns the refresh layout typed as
 * SwipeRefreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/**
 * Binding of the news tab (layout news_tab_fragment): the pull-to-refresh layout around the news list.
 */
public final class NewsTabFragmentBinding implements ViewBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView listRecyclerView;

    public NewsTabFragmentBinding(SwipeRefreshLayout swipeRefresh, RecyclerView listRecyclerView) {
        this.swipeRefresh = swipeRefresh;
        this.listRecyclerView = listRecyclerView;
    }

    public static NewsTabFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_tab_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws if the layout's root is not a SwipeRefreshLayout. A missing
        // listRecyclerView id gives a null field, not an error.
        return new NewsTabFragmentBinding((SwipeRefreshLayout) root, root.findViewById(R.id.listRecyclerView));
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }
}
