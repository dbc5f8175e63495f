/*
 * Keeps a thumbnail row's binding and the adapter that created it; binding the row reads the
 * request manager from that adapter.
 */
package app.quaroro;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ItemHeaderBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final ItemHeaderBinding binding;

    public ItemViewHolder(ItemAdapter adapter, ItemHeaderBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
