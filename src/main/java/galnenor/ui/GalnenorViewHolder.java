/*
 * Holds the header's ListItemBinding together with its adapter, using the binding's root layout as
 * the item view so that binding code can reach both.
 */
package galnenor.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemBinding;

public final class GalnenorViewHolder extends RecyclerView.ViewHolder {
    public final GalnenorAdapter adapter;
    public final ListItemBinding binding;

    public GalnenorViewHolder(GalnenorAdapter adapter, ListItemBinding binding) {
        super(binding.layout);

        this.adapter = adapter;
        this.binding = binding;
    }
}
