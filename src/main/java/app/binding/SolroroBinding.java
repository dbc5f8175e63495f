/*
 * Finds and holds the wallet history screen's views. inflate inflates the layout without attaching
 * it, adds it to the parent when asked, then hands the root to bind. bind looks up eleven ids in a
 * fixed order, fails on the first one missing, and casts each found view into its field, with the
 * first two grouped into Header.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kr.landebex.solroro.R;

/**
 * The wallet history screen (layout solroro_fragment, SolroroFragment): the header, the Compose
 * summary, the two log tabs over their pager, and the bottom bar's buttons.
 */
public final class SolroroBinding implements ViewBinding {
    /** The header: the back button (secondView) and the title. */
    public static final class Header {
        public final View secondView;
        public final TextView titleText;

        public Header(View secondView, TextView titleText) {
            this.secondView = secondView;
            this.titleText = titleText;
        }
    }

    public final ConstraintLayout root;
    public final Header header;
    public final ComposeView composeView;
    public final TabLayout tabLayout;
    public final SwipeRefreshLayout srl;
    public final ViewPager2 vp;
    public final View bottomFixed;
    public final View leftButton;
    public final View rightButton;
    public final View infoButton;
    /** The month whose logs the pages show (MultiFlowCollector selector 19). */
    public final TextView updatedAtText;

    public SolroroBinding(ConstraintLayout root, Header header, ComposeView composeView, TabLayout tabLayout,
            SwipeRefreshLayout srl, ViewPager2 vp, View bottomFixed, View leftButton, View rightButton, View infoButton,
            TextView updatedAtText) {
        this.root = root;
        this.header = header;
        this.composeView = composeView;
        this.tabLayout = tabLayout;
        this.srl = srl;
        this.vp = vp;
        this.bottomFixed = bottomFixed;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.infoButton = infoButton;
        this.updatedAtText = updatedAtText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SolroroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent.
        // bind depends on that, because it casts this view to ConstraintLayout.
        View view = inflater.inflate(R.layout.solroro_fragment, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SolroroBinding bind(View view) {
        // The order of ids is a contract with the constructor call below. Indexes 0 and 1 form the
        // header, and 2 to 10 follow the constructor's remaining parameters in order. Adding or
        // moving an id means shifting every index in that call.
        int[] ids = {R.id.solroro_back, R.id.solroro_title, R.id.compose_button, R.id.tab_layout, R.id.swipe_refresh_layout,
                R.id.view_pager, R.id.solroro_bottom, R.id.solroro_left, R.id.solroro_right, R.id.solroro_info,
                R.id.solroro_updated_at};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // The first absent id stops binding. The message carries the id's full resource name
            // from getResourceName, so a layout without swipe_refresh_layout fails here, naming
            // that id, instead of failing later.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes its id sits on a view of the stated type, and a mismatch throws
        // ClassCastException here. The root cast also requires the view passed to bind to be a
        // ConstraintLayout.
        return new SolroroBinding((ConstraintLayout) view, new Header(views[0], (TextView) views[1]), (ComposeView) views[2],
                (TabLayout) views[3], (SwipeRefreshLayout) views[4], (ViewPager2) views[5], views[6], views[7], views[8], views[9],
                (TextView) views[10]);
    }
}
