package kr.landebex.solroro.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout/official_galnenor_fragment (galnenor.ui.GalnenorFragment2, built by galnenor.ui.BindingInflater): the root, the popups' Compose view, the list and the pull-to-refresh (the root again). */
public final class OfficialGalnenorFragmentBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final ComposeView composeView;
    public final RecyclerView list;
    public final SwipeRefreshLayout swipeRefresh;

    public OfficialGalnenorFragmentBinding(SwipeRefreshLayout rootView, ComposeView composeView, RecyclerView list, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
