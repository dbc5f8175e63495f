/*
 * Holds an official-tag chip of TagAdapter: the adapter for click wiring and the SingleTextBinding
 * whose root becomes the item view.
 */
package app.community;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SingleTextBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final TagAdapter adapter;
    public final SingleTextBinding binding;

    public TagViewHolder(TagAdapter adapter, SingleTextBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
