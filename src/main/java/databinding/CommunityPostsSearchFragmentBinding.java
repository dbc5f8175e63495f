/*
 * Looks up each view of the posts-search screen once, in the private constructor that bind calls
 * with an already inflated tree, and keeps them as public final fields. The header's back button
 * and title are found on the screen's own tree and grouped in Toolbar.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/**
 * Binding of layout/community_posts_search_fragment (CommunityPostsSearchFragment): the header, the search field
 * with its clear and search buttons, the posts (root holds them) and the write button.
 */
public final class CommunityPostsSearchFragmentBinding implements ViewBinding {
    /** The header: the back button (secondView) and the title. */
    public static final class Toolbar {
        public final View secondView;
        public final TextView titleText;

        public Toolbar(View secondView, TextView titleText) {
            this.secondView = secondView;
            this.titleText = titleText;
        }
    }

    /**
     * The view passed to bind. getRoot answers this, not the inner view at R.id.root stored beside
     * it.
     */
    public final View rootView;
    /**
     * A descendant found by id, distinct from rootView unless rootView itself carries that id,
     * since findViewById also matches the view it is called on.
     */
    public final View root;
    public final Toolbar toolbar;
    public final EditText editSearch;
    public final ImageView clearSearchIv;
    public final View searchBtn;
    public final View writeBtn;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView postRv;

    private CommunityPostsSearchFragmentBinding(View rootView) {
        this.rootView = rootView;
        this.root = rootView.findViewById(R.id.root);
        // The header views are read from the whole tree, so their ids must be unique across the
        // screen.
        this.toolbar = new Toolbar(rootView.findViewById(R.id.search_back), rootView.findViewById(R.id.search_title));
        this.editSearch = rootView.findViewById(R.id.search_text);
        this.clearSearchIv = rootView.findViewById(R.id.search_cancel);
        this.searchBtn = rootView.findViewById(R.id.searchBtn);
        this.writeBtn = rootView.findViewById(R.id.writeBtn);
        this.swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        this.postRv = rootView.findViewById(R.id.recycler_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CommunityPostsSearchFragmentBinding bind(View view) {
        return new CommunityPostsSearchFragmentBinding(view);
    }
}
