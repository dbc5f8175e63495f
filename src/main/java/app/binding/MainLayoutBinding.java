/*
 * View binding for a layout whose root is a SwipeRefreshLayout holding an app bar, a motion
 * layout, a card, two images, a RecyclerView, a second SwipeRefreshLayout, a toolbar and an
 * underline view. inflate builds the view tree, optionally attaches it to the parent, and looks up
 * each child by id on the inflated root. The constructor stores those views, and getRoot returns
 * the outer SwipeRefreshLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import kr.landebex.solroro.R;

public final class MainLayoutBinding implements ViewBinding {

    public final SwipeRefreshLayout swipeRefresh;

    public final AppBarLayout appBar;

    public final MotionLayout motionLayout;

    public final MaterialCardView card;

    public final ImageView imageTop;

    public final ImageView ivThumb;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout secondSwipeRefresh;

    public final MaterialToolbar toolbar;

    public final View underLine;

    public MainLayoutBinding(
        SwipeRefreshLayout rootView,
        AppBarLayout appBar,
        MotionLayout motionLayout,
        MaterialCardView card,
        ImageView imageTop,
        ImageView ivThumb,
        RecyclerView recyclerView,
        SwipeRefreshLayout secondSwipeRefresh,
        MaterialToolbar toolbar,
        View underLine
    ) {
        // The rootView argument becomes swipeRefresh, which getRoot() returns as the root.
        this.swipeRefresh = rootView;
        this.appBar = appBar;
        this.motionLayout = motionLayout;
        this.card = card;
        this.imageTop = imageTop;
        this.ivThumb = ivThumb;
        this.recyclerView = recyclerView;
        this.secondSwipeRefresh = secondSwipeRefresh;
        this.toolbar = toolbar;
        this.underLine = underLine;
    }

    /** The artist channel's layout (channel_fragment), for ChannelFragment's bindingInflater. */
    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params; the flag
        // below decides whether the view is actually added.
        View root = inflater.inflate(R.layout.channel_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        // The root cast requires the layout's top view to be a SwipeRefreshLayout. Each
        // findViewById result is stored without a null check, so a missing id leaves its field
        // null, and a view of a different type fails with ClassCastException.
        return new MainLayoutBinding((SwipeRefreshLayout) root, root.findViewById(R.id.appBar), root.findViewById(R.id.motionLayout),
                root.findViewById(R.id.card), root.findViewById(R.id.imageTop), root.findViewById(R.id.ivThumb),
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.secondSwipeRefresh), root.findViewById(R.id.toolbar),
                root.findViewById(R.id.underLine));
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return swipeRefresh;
    }
}
