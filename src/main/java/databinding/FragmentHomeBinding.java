/*
 * Gives the home screen typed references to its views. inflate builds fragment_home and hands it
 * to bind, which casts the root to DrawerLayout and finds the header, title, three shortcut
 * buttons, tabs and pager once each by id. The fields are final and set only through the private
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import kr.landebex.solroro.R;

/**
 * Binding of layout/fragment_home: the drawer root, the app bar's Compose header, the title and its
 * shortcut buttons, and the tabs with their pager.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final DrawerLayout drawerLayout;
    public final ComposeView headerView;
    public final Button btnDrawer;
    public final TextView txtTitle;
    public final Button btnTug;
    public final Button btnSns;
    public final Button btnCleanArticle;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    private FragmentHomeBinding(DrawerLayout rootView, ComposeView headerView, Button btnDrawer, TextView txtTitle, Button btnTug,
            Button btnSns, Button btnCleanArticle, TabLayout tabLayout, ViewPager2 pager) {
        this.rootView = rootView;
        // The drawer is the root itself, so drawerLayout and rootView are the same object, and
        // opening the drawer and getRoot act on one view.
        this.drawerLayout = rootView;
        this.headerView = headerView;
        this.btnDrawer = btnDrawer;
        this.txtTitle = txtTitle;
        this.btnTug = btnTug;
        this.btnSns = btnSns;
        this.btnCleanArticle = btnCleanArticle;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params; attaching is then done
        // by hand.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeBinding bind(View root) {
        // The root must be a DrawerLayout or the cast throws, and each child id that is not found
        // leaves its field null.
        return new FragmentHomeBinding((DrawerLayout) root, root.findViewById(R.id.headerView), root.findViewById(R.id.btnDrawer),
                root.findViewById(R.id.txtTitle), root.findViewById(R.id.btnTug), root.findViewById(R.id.btnSns),
                root.findViewById(R.id.btnCleanArticle), root.findViewById(R.id.tabLayout), root.findViewById(R.id.pager));
    }
}
