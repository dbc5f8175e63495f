/*
 * Holds direct references to the picture viewer's views as public final fields, so code can reach
 * them without lookups by id. The constructor stores each view exactly as given, with no checks.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** The picture viewer (layout pic_detail_fragment): its close button, its "n / total" counter and its pages. */
public final class PicDetailFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final TextView pageCounter;
    public final ViewPager2 viewPager;

    public PicDetailFragmentBinding(ConstraintLayout rootView, ImageView closeButton, TextView pageCounter, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.pageCounter = pageCounter;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout passed in as rootView, which is what ViewBinding users take as
     * the screen's top view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
