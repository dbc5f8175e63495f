/*
 * Keeps its adapter, used for Glide and click handling, and its thumbnail binding, whose
 * rootLayout is the row view.
 */
package app.community.posting;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThumbnailBinding;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final PhotoAdapter adapter;
    public final ThumbnailBinding binding;

    public PhotoViewHolder(PhotoAdapter photoAdapter, ThumbnailBinding thumbnailBinding) {
        super(thumbnailBinding.rootLayout);
        this.adapter = photoAdapter;
        this.binding = thumbnailBinding;
    }
}
