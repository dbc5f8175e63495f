/*
 * Holds one row's CardItemBinding and the BottomSheetAdapter that created it; the binding's root
 * becomes the row's itemView.
 */
package app.ui3;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;
    public final BottomSheetAdapter adapter;


    public ItemViewHolder(BottomSheetAdapter adapter, CardItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
