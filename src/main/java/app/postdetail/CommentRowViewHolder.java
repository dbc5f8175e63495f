/*
 * Holds one comment row built from an ItemPostListBinding, keeping the binding, its root layout
 * and that layout's Context so binding code can reach views and resources without looking them up
 * again.
 */
package app.postdetail;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentRowViewHolder extends RecyclerView.ViewHolder {
    public static final int UNSET = 0;
    public final CommunityCommentsAdapter owner;
    public final ItemPostListBinding binding;
    public final ConstraintLayout root;
    public final Context context;

    public CommentRowViewHolder(CommunityCommentsAdapter communityCommentsAdapter, ItemPostListBinding itemPostListBinding) {
        super(itemPostListBinding.root);
        this.owner = communityCommentsAdapter;
        ConstraintLayout constraintLayout = itemPostListBinding.root;
        this.binding = itemPostListBinding;
        // Fails fast with a NullPointerException if the binding has no root, before the root or
        // its Context are stored.
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.root = constraintLayout;
        Context context = constraintLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
