/*
 * View holder for the card layout of NewsListAdapter, keeping the card binding and its adapter;
 * VIEW_TYPE is fixed at 0 and read by NewsItemClickListener.
 */
package app.news;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final ItemCardBinding binding;
    public final NewsListAdapter owner;

    static {
        VIEW_TYPE = 0;
    }

    public ItemViewHolder(NewsListAdapter newsListAdapter, ItemCardBinding itemCardBinding) {
        super(itemCardBinding.root);
        this.owner = newsListAdapter;
        this.binding = itemCardBinding;
    }
}
