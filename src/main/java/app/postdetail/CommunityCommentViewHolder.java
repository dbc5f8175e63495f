/*
 * Wraps a RoundedPostItemBinding as a RecyclerView row for CommunityCommentsAdapter, caching the
 * binding and the Context of its root view for later binding work.
 */
package app.postdetail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedPostItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityCommentViewHolder extends RecyclerView.ViewHolder {
    public final CommunityCommentsAdapter owner;
    public final RoundedPostItemBinding binding;
    public final Context context;

    public CommunityCommentViewHolder(CommunityCommentsAdapter communityCommentsAdapter, RoundedPostItemBinding roundedPostItemBinding) {
        super(roundedPostItemBinding.root);
        this.owner = communityCommentsAdapter;
        View view = roundedPostItemBinding.root;
        this.binding = roundedPostItemBinding;
        // Both checks throw before context is stored if the root or its Context is null, so a
        // constructed holder always has a usable Context.
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
