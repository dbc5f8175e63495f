/*
 * Holds the views for one COMMENT row. It keeps the adapter that created it and the binding whose
 * root becomes the row's itemView.
 */
package app.galnenor.comment;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemPostListBinding;

public final class CommentViewHolder extends RecyclerView.ViewHolder {
    // Class initialization marker.
    public static final int CLASS_INIT;
    /**
     * Read in onBindViewHolder to reach glide, timeZone and isTopLevel, and passed on to the click
     * listeners.
     */
    public final CommentAdapter adapter;
    /**
     * Built in onCreateViewHolder only after every required child view was found.
     */
    public final ItemPostListBinding binding;

    static {
        CLASS_INIT = 0;
    }

    public CommentViewHolder(CommentAdapter commentAdapter, ItemPostListBinding itemPostListBinding) {
        super(itemPostListBinding.root);
        this.adapter = commentAdapter;
        this.binding = itemPostListBinding;
    }
}
