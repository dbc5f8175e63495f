/*
 * Abstract data binding base holding an app bar, a search bar include, tabs and a pager in final
 * fields, each set once by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabScreenBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final AppBarLayout appBar;
    public final IncludeSearchBarBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabScreenBinding(Object component, View root, AppBarLayout appBar, IncludeSearchBarBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        // 0 means ViewDataBinding tracks no observable local fields here.
        super(component, root, 0);
        this.appBar = appBar;
        this.toolbarBinding = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
