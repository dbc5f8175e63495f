/*
 * Holds one hot-post row: its PostCardBinding and the owning adapter, which onBindViewHolder reads
 * for the Glide manager, the divider flag and the click listener.
 */
package hotpost;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PostCardBinding;

public final class HotPostViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final HotPostAdapter adapter;
    public final PostCardBinding binding;

    public HotPostViewHolder(HotPostAdapter adapter, PostCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
