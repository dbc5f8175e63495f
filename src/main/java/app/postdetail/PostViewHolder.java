/*
 * Holds one inflated post-list row for the detail adapter, keeping its binding, root layout, the
 * root's context and the owning adapter so binding code can reach them without repeated lookups.
 */
package app.postdetail;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PostViewHolder extends RecyclerView.ViewHolder {

    /**
     * Always 0, set in the static block below.
     */
    public static final int $stable;
    public final ItemPostListBinding binding;
    public final Context context;
    public final PostDetailAdapter adapter;
    public final ConstraintLayout root;


    static {
        $stable = 0;
    }

    public PostViewHolder(PostDetailAdapter adapter, ItemPostListBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        ConstraintLayout root = binding.root;
        // The root must be non-null; the context is taken from it, so it is the context the row's
        // views were created with.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.root = root;
        Context context = this.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
