package app.giftbox;

import androidx.recyclerview.widget.RecyclerView;

import databinding.GiftBoxItemBinding;

/**
 * Holds the binding of one gift card row together with the adapter that created it.
 */
public final class GiftBoxViewHolder extends RecyclerView.ViewHolder {
    public static final int stable;
    public final GiftBoxAdapter adapter;
    public final GiftBoxItemBinding binding;

    static {
        stable = 0;
    }

    /**
     * The binding's root becomes the item view, so the binding must be inflated before the holder
     * is made.
     */
    public GiftBoxViewHolder(GiftBoxAdapter adapter, GiftBoxItemBinding binding) {
        super(binding.getRoot());
        // Kept so bind code can read adapter state, such as its time zone.
        this.adapter = adapter;
        this.binding = binding;
    }
}
