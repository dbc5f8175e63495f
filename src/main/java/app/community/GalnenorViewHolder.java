/*
 * Holder for a card row that keeps its owning CommunityItemAdapter and ItemCardBinding, with the
 * binding's root as the item view. Its static viewType is the constant 0, which ClickHandler
 * reads.
 */
package app.community;

public final class GalnenorViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int viewType;

    static {
        viewType = 0;
    }

    public GalnenorViewHolder(app.community.CommunityItemAdapter owner, app.binding.ItemCardBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

    public final app.community.CommunityItemAdapter owner;
    public final app.binding.ItemCardBinding binding;
}
