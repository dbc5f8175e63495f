/*
 * Row holder that keeps the row's binding, whose root layout becomes the item view, and a link
 * back to the adapter that created it.
 */
package app.withdrawal.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding2;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final ReasonAdapter adapter;
    public final ItemCardBinding2 binding;
    public static final int ITEM_VIEW_TYPE = 0;

    public ReasonViewHolder(ReasonAdapter reasonAdapter, ItemCardBinding2 itemCardBinding2) {
        super(itemCardBinding2.rootLayout);
        this.adapter = reasonAdapter;
        this.binding = itemCardBinding2;
    }
}
