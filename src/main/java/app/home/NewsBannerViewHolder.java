/*
 * Holds one banner row for NewsBannerAdapter. It keeps the SummaryItemBinding, whose root view is
 * the item view, and the adapter that the row's click listener is built with.
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SummaryItemBinding;

public final class NewsBannerViewHolder extends RecyclerView.ViewHolder {
    static {
        int value = 0;
        ID = value;
    }

    public final NewsBannerAdapter adapter;
    public final SummaryItemBinding binding;
    public static final int ID;

   public NewsBannerViewHolder(NewsBannerAdapter pAdapter, SummaryItemBinding pBinding) {
        super(pBinding.rootView);
        this.adapter = pAdapter;
        this.binding = pBinding;
    }
}
