/*
 * View holder for one photo cell that keeps its binding, the adapter that created it and the root
 * view's context; onBindViewHolder uses the adapter for its RequestManager and to build the click
 * listener, and the context for string lookup and screen width.
 */
package app.galnenor.sync;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_PHOTO = 0;
    public final PhotoAdapter adapter;
    public final PostItemBinding binding;
    public final Context context;

    public PhotoViewHolder(PhotoAdapter photoAdapter, PostItemBinding postItemBinding) {
        super(postItemBinding.root);
        this.adapter = photoAdapter;
        this.binding = postItemBinding;
        Intrinsics.checkNotNullExpressionValue(postItemBinding.root, "getRoot(...)");
        Context context = postItemBinding.root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
    }
}
