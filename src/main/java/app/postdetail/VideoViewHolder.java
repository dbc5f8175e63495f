/*
 * Holds one video row for PostMediaAdapter, keeping the adapter so binding can register the player
 * with the adapter's lifecycle.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemHeaderBinding;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final PostMediaAdapter owner;
    public final ItemHeaderBinding binding;

    public VideoViewHolder(PostMediaAdapter postMediaAdapter, ItemHeaderBinding itemHeaderBinding) {
        super(itemHeaderBinding.getRoot());
        this.owner = postMediaAdapter;
        this.binding = itemHeaderBinding;
    }
}
