package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a layout rooted at a SwipeRefreshLayout. A second SwipeRefreshLayout inside it is
 * kept separately as secondSwipeRefresh.
 */
public final class MainLayoutBinding implements x4.a_2 {

    public final SwipeRefreshLayout swipeRefresh;

    public final AppBarLayout appBar;

    public final MotionLayout coordinatorLayout;

    public final MaterialCardView card;

    public final ImageView icon;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout secondSwipeRefresh;

    public final MaterialToolbar toolbar;

    public final View viewStub;

    public MainLayoutBinding(
        SwipeRefreshLayout rootView,
        AppBarLayout appBar,
        MotionLayout coordinatorLayout,
        MaterialCardView card,
        ImageView icon,
        ImageView imageView,
        RecyclerView recyclerView,
        SwipeRefreshLayout secondSwipeRefresh,
        MaterialToolbar toolbar,
        View viewStub
    ) {
        // The rootView argument becomes swipeRefresh, which b() returns as the root.
        this.swipeRefresh = rootView;
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.card = card;
        this.icon = icon;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondSwipeRefresh = secondSwipeRefresh;
        this.toolbar = toolbar;
        this.viewStub = viewStub;
    }

    @Override
    @androidx.annotation.NonNull
    public View b() {
        return swipeRefresh;
    }
}
