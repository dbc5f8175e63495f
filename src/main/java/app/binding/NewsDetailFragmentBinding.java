/*
 * Inflates the news list layout and binds its views in one step. The root is cast to
 * ConstraintLayout, the included header becomes an IncludeSearchBarBinding, and the refresh
 * layout, list and empty view are found by id. The constructor on its own just stores views that a
 * caller already holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/**
 * Binding of a news list (layout news_detail_fragment, NewsDetailFragment): the header, the pull-to-refresh
 * list and the view shown when the list is empty.
 */
public final class NewsDetailFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final IncludeSearchBarBinding appBarContent;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout llBlank;

    public NewsDetailFragmentBinding(ConstraintLayout root, IncludeSearchBarBinding appBarContent, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, LinearLayout llBlank) {
        this.root = root;
        this.appBarContent = appBarContent;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.llBlank = llBlank;
    }

    public static NewsDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so its layout params come from parent, and addView
        // below stays the caller's choice. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.news_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids are not checked here: a missing id gives a null field for the three plain lookups,
        // and the header's bind receives null.
        return new NewsDetailFragmentBinding((ConstraintLayout) root, IncludeSearchBarBinding.bind(root.findViewById(R.id.appBarContent)),
                root.findViewById(R.id.refreshLayout), root.findViewById(R.id.recyclerView), root.findViewById(R.id.llBlank));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
