/*
 * Gives the main activity typed, final references to its views. inflate builds the tree from
 * activity_main and passes it to bind, which casts the root and finds each child once by id
 * through the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import kr.landebex.solroro.R;

/**
 * Binding of layout/activity_main: the root, the bottom navigation, the navigation host's container
 * and the Compose overlay.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bnv;
    public final ComposeView composeView;
    public final FrameLayout navigationHostContainer;

    private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bnv, ComposeView composeView,
            FrameLayout navigationHostContainer) {
        this.rootView = rootView;
        this.bnv = bnv;
        this.composeView = composeView;
        this.navigationHostContainer = navigationHostContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params. Attaching is
        // then done by hand, so the returned root is the inflated layout, not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws, and an id that is not found
        // leaves its field null.
        return new ActivityMainBinding((ConstraintLayout) root, root.findViewById(R.id.bnv),
                root.findViewById(R.id.composeView), root.findViewById(R.id.navigation_host_container));
    }
}
