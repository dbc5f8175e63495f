/*
 * View binding for a ConstraintLayout root with an included header binding, a body layout, a logo,
 * a pull-to-refresh layout, a TabLayout and a ViewPager2. The constructor stores the given values
 * unchecked, and getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout body;

  public final IncludeSearchBarBinding includedHeader;

  public final ImageView logo;

  public final SwipeRefreshLayout pullToRefresh;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * includedHeader comes before body in the parameters, the reverse of the field order, so callers
   * must pass them in this order.
   */
  public TabPagerBinding(ConstraintLayout rootView, IncludeSearchBarBinding includedHeader,
      ConstraintLayout body, ImageView logo,
      SwipeRefreshLayout pullToRefresh, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.includedHeader = includedHeader;
    this.body = body;
    this.logo = logo;
    this.pullToRefresh = pullToRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
