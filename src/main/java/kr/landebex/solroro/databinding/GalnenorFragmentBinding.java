/*
 * Holds the vote tab's root LinearLayout and the bottom layout, tabs and pager found under it
 * once, at bind time; callers inflate the layout themselves and hand its root to bind.
 */
package kr.landebex.solroro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import kr.landebex.solroro.R;

/** Binding of layout/galnenor_fragment (GalnenorFragment, the vote tab): the top bar, the tabs and the pager. */
public final class GalnenorFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout bottomLayout;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    /**
     * findViewById returns null for an id that is not under the root, so a missing view shows up
     * later as a null field, not as an error here.
     */
    private GalnenorFragmentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.bottomLayout = rootView.findViewById(R.id.bottomLayout);
        this.tabs = rootView.findViewById(R.id.tabs);
        this.pager = rootView.findViewById(R.id.pager);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GalnenorFragmentBinding bind(View view) {
        return new GalnenorFragmentBinding((LinearLayout) view);
    }
}
