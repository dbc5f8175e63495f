/*
 * Keeps a photo row's PostItemBinding, the MediaAdapter that created it and the Context of the
 * binding's root view, all set once in the constructor.
 */
package torrevel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constant 0, a single view type for the photo list.
     */
    public static final int viewType = 0;
    /**
     * MediaAdapter.onBindViewHolder reads glide and onItemClick through this reference.
     */
    public final MediaAdapter adapter;
    public final PostItemBinding binding;
    public final Context context;

    public MediaViewHolder(MediaAdapter mediaAdapter, PostItemBinding postItemBinding) {
        super(postItemBinding.root);
        this.adapter = mediaAdapter;
        this.binding = postItemBinding;
        View root = postItemBinding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Read once from the root view after both the root and the context are checked non-null.
        this.context = context;
    }
}
