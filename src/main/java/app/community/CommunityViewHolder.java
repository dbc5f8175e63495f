/*
 * Holder for the header row. It keeps the owning CommunityAdapter2 and the row's PostCardBinding,
 * whose root becomes the item view, and onBindViewHolder reads both fields to reach the header's
 * views and adapter state.
 */
package app.community;

public final class CommunityViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public static final int viewType;

    static {
        viewType = 0;
    }

    public final app.community.CommunityAdapter2 adapter;
    public final app.binding.PostCardBinding binding;

    public CommunityViewHolder(app.community.CommunityAdapter2 adapter, app.binding.PostCardBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
