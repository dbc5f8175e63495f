/*
 * Holds a TagAdapter row for a tag that is not official, built from a SingleTextBinding whose root
 * becomes the item view, and keeps the adapter for click wiring.
 */
package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

public final class SelectedTagViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    public final TagAdapter adapter;

    public final SingleTextBinding binding;

    public SelectedTagViewHolder(TagAdapter adapter, SingleTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
