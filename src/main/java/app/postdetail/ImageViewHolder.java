/*
 * Holds one picture row for PostMediaAdapter, keeping the adapter so binding and click code can
 * read its zoom, autoplay and Glide settings.
 */
package app.postdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding2;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public static final int UNSET = 0;
    public final PostMediaAdapter adapter;
    public final ItemCardBinding2 binding;

    public ImageViewHolder(PostMediaAdapter postMediaAdapter, ItemCardBinding2 itemCardBinding2) {
        super(itemCardBinding2.rootLayout);
        this.adapter = postMediaAdapter;
        this.binding = itemCardBinding2;
    }
}
