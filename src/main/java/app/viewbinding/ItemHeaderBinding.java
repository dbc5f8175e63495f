package app.viewbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding shared by two row layouts of the vote list (variant 2: item_ranking_thumbnail with its thumbnail; variant 3:
 * am_ranking_header with its ranking list): a ConstraintLayout root and one child.
 */
public final class ItemHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View childView;
    public final int variant;

    public ItemHeaderBinding(ConstraintLayout root, View childView, int variant) {
        this.root = root;
        this.childView = childView;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
