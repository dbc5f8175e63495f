/*
 * Holds the trailing add-tag row of TagAdapter, keeping the owning adapter and the
 * ItemCardBinding2 whose root layout becomes the item view.
 */
package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding2;

public final class AddTagViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final TagAdapter adapter;

    public final ItemCardBinding2 binding;

    public AddTagViewHolder(TagAdapter adapter, ItemCardBinding2 binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
