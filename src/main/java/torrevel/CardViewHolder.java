/*
 * Holds a post row's ItemPostBinding2, the PostListAdapter passed in, and the Context of the
 * binding's root view, which is read once at construction.
 */
package torrevel;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Constant 0; ItemClickListener reads it on its click branches.
     */
    public static final int viewType = 0;
    public final PostListAdapter owner;
    public final ItemPostBinding2 binding;
    public final Context context;

    public CardViewHolder(PostListAdapter postListAdapter, ItemPostBinding2 itemPostBinding2) {
        super(itemPostBinding2.root);
        this.owner = postListAdapter;
        this.binding = itemPostBinding2;
        View root = itemPostBinding2.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Cached so binding code can reach resources without asking the view again; it is the root
        // view's context, checked non-null.
        this.context = context;
    }
}
