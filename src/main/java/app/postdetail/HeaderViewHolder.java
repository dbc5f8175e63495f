/*
 * Holds the binding of the post detail list's header row and the adapter that created it, which
 * the header bind reads for its fragment, view model and pager adapter.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView;

import binding.PostDetailHeaderBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final PostDetailHeaderBinding binding;
    public final PostDetailAdapter adapter;
    /**
     * Returned by getItemViewType for position 0 and matched in onCreateViewHolder to build this
     * holder.
     */
    public static final int TYPE_HEADER = 0;
    public HeaderViewHolder(PostDetailAdapter adapter, PostDetailHeaderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
