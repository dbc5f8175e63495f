/*
 * Holds one top-level comment row for CommentDep2Adapter. It keeps the owning adapter, the
 * inflated ItemPostListBinding and the row's Context, so binds reach the loader, the time zone and
 * resources through the holder.
 */
package app.postdetail;

import android.content.Context;
import android.view.View;

import app.binding.ItemPostListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommentViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int $stable;
    public final CommentDep2Adapter adapter;
    public final ItemPostListBinding binding;
    public final Context context;

    static {
        $stable = 0;
    }

    public CommentViewHolder(CommentDep2Adapter adapter, ItemPostListBinding binding) {
        // The binding's root becomes itemView, so itemView and binding.root are the same view.
        super(binding.root);
        this.adapter = adapter;
        View root = binding.root;
        this.binding = binding;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Context is taken once from the root view and then reused on every bind for colours,
        // drawables and strings.
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
