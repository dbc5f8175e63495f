/*
 * Holds the root, empty-state layout and list of a view-binding layout and returns the root from
 * getRoot. All three references come from the caller and are stored unchanged, with no lookup or
 * null checks.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CommunityListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout emptyLayout;
    public final RecyclerView list;
    public final ConstraintLayout root;

    public CommunityListBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.emptyLayout = constraintLayout2;
        this.list = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
