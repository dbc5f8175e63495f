/*
 * Holds the friend list screen's views as public final fields that the constructor fills once, and
 * getRoot returns the FrameLayout root. The fields cover the search field with its clear and
 * search icons, the pull-to-refresh list, and the empty-state group with its two texts. toolBar is
 * a nested binding rather than a plain view.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The friend list screen's binding (layout friend_list_fragment, made by app.friendlist.FriendListBindingInflater).
 */
public final class FriendListFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final IncludeSearchBarBinding toolBar;
    public final EditText editSearch;
    public final ImageView ivClear;
    public final ImageView ivSearch;
    public final LinearLayout layoutEmpty;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView tvEmpty;
    public final TextView tvEmptyDesc;

    /**
     * Does no lookup and no null check of its own, so the caller must find each argument in the
     * same inflated tree and pass them in this parameter order.
     */
    public FriendListFragmentBinding(FrameLayout rootView, IncludeSearchBarBinding toolBar, EditText editSearch,
            ImageView ivClear, ImageView ivSearch, LinearLayout layoutEmpty, RecyclerView list,
            SwipeRefreshLayout refreshLayout, TextView tvEmpty, TextView tvEmptyDesc) {
        this.rootView = rootView;
        this.toolBar = toolBar;
        this.editSearch = editSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
        this.layoutEmpty = layoutEmpty;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
