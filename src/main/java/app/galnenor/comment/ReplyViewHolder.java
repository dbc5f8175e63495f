/*
 * Holds the views for one reply row: the creating adapter and the RoundedPostItemBinding, whose
 * root is passed to the base class as the row's itemView.
 */
package app.galnenor.comment;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedPostItemBinding;

public final class ReplyViewHolder extends RecyclerView.ViewHolder {
    // Read by the click listeners so that this class is initialized.
    public static final int CLASS_INIT;
    /**
     * onBindViewHolder reads glide and timeZone through this field and hands it to the reply-row
     * click listeners.
     */
    public final CommentAdapter adapter;
    /**
     * Created only once every required view of the rounded reply layout was found.
     */
    public final RoundedPostItemBinding binding;

    static {
        CLASS_INIT = 0;
    }

    public ReplyViewHolder(CommentAdapter commentAdapter, RoundedPostItemBinding roundedPostItemBinding) {
        super(roundedPostItemBinding.root);
        this.adapter = commentAdapter;
        this.binding = roundedPostItemBinding;
    }
}
