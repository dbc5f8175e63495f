/*
 * Row holder that pairs a ThumbnailBinding with the adapter that created it, so bind code can
 * reach the adapter through the holder.
 */
package app.inquiry;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThumbnailBinding;

// A ViewHolder to display a pending picture thumbnail
public final class AlvaTraViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE = 0;

    public final AlvaTraAdapter adapter;
    public final ThumbnailBinding binding;

    public AlvaTraViewHolder(AlvaTraAdapter adapter, ThumbnailBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
