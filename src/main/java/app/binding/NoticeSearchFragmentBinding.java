/*
 * Binds the notice search screen through bind, which checks that every listed id is present before
 * building the object. inflate only inflates the layout, adds it to the parent if asked, and then
 * calls bind. The back button and title are grouped into the nested SearchBar holder, and the
 * other views become public final fields. rootView is the inflated FrameLayout, while root is a
 * separate child found by the id root, and getRoot returns rootView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.landebex.solroro.R;

/**
 * The notice search screen (layout notice_search_fragment): the header, the search field with its
 * clear button, the category tabs over their pager, and the search results with their empty view.
 */
public final class NoticeSearchFragmentBinding implements ViewBinding {
    /** The header: the back button (secondView) and the title. */
    public static final class SearchBar {
        public final View secondView;
        public final TextView titleText;

        public SearchBar(View secondView, TextView titleText) {
            this.secondView = secondView;
            this.titleText = titleText;
        }
    }

    public final FrameLayout rootView;
    public final View root;
    public final SearchBar searchBar;
    public final EditText editSearch;
    public final ImageView closeButton;
    public final TabLayout tabLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ViewPager2 vp;
    public final RecyclerView resultList;
    public final LinearLayout llNoResult;

    public NoticeSearchFragmentBinding(FrameLayout rootView, View root, SearchBar searchBar, EditText editSearch,
            ImageView closeButton, TabLayout tabLayout, SwipeRefreshLayout refreshLayout, ViewPager2 vp,
            RecyclerView resultList, LinearLayout llNoResult) {
        this.rootView = rootView;
        this.root = root;
        this.searchBar = searchBar;
        this.editSearch = editSearch;
        this.closeButton = closeButton;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.vp = vp;
        this.resultList = resultList;
        this.llNoResult = llNoResult;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NoticeSearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.notice_search_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static NoticeSearchFragmentBinding bind(View view) {
        // Each index of ids matches a slot of views and a constructor argument below: 0 the root
        // child, 1 and 2 the header pair, 3 the search field, 4 the cancel icon, 5 the tabs, 6 the
        // refresh layout, 7 the pager, 8 the result list and 9 the empty view. Adding a view means
        // extending this array and the indexes at construction together.
        int[] ids = {R.id.root, R.id.search_back, R.id.search_title, R.id.search_text, R.id.search_cancel, R.id.tab_layout,
                R.id.swipe_refresh_layout, R.id.view_pager, R.id.recycler_view, R.id.ll_no_result};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first missing id stops binding with a NullPointerException naming that id's
            // resource. For example, a layout without ll_no_result fails at index 9 after the nine
            // earlier lookups succeed.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The lookups only prove that each view exists. Each cast here still throws
        // ClassCastException if the view under that id has another type.
        return new NoticeSearchFragmentBinding((FrameLayout) view, views[0], new SearchBar(views[1], (TextView) views[2]),
                (EditText) views[3], (ImageView) views[4], (TabLayout) views[5], (SwipeRefreshLayout) views[6],
                (ViewPager2) views[7], (RecyclerView) views[8], (LinearLayout) views[9]);
    }
}
