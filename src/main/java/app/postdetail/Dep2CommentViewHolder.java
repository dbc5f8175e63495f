/*
 * Holds one second-depth comment row: it wraps a RoundedPostItemBinding, keeps a link back to
 * CommentDep2Adapter and caches the root view's Context.
 */
package app.postdetail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedPostItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class Dep2CommentViewHolder extends RecyclerView.ViewHolder {
    /**
     * A compile-time constant of 0, shared by the class rather than held by each row.
     */
    public static final int UNSET = 0;
    public final CommentDep2Adapter owner;
    public final RoundedPostItemBinding binding;
    public final Context context;

    public Dep2CommentViewHolder(CommentDep2Adapter commentDep2Adapter, RoundedPostItemBinding roundedPostItemBinding) {
        super(roundedPostItemBinding.root);
        this.owner = commentDep2Adapter;
        View view = roundedPostItemBinding.root;
        this.binding = roundedPostItemBinding;
        // Throws before context is assigned if the root is null.
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
