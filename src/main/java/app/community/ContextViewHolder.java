/*
 * Holder for a category row. It keeps the owning CommunityItemAdapter, the ItemCategoryBinding
 * whose root becomes the item view, and that root's Context, which is read once at construction. A
 * null context throws during construction rather than later during a bind.
 */
package app.community;

public final class ContextViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final app.binding.ItemCategoryBinding binding;
    public final app.community.CommunityItemAdapter owner;
    public final android.content.Context context;

    public ContextViewHolder(app.community.CommunityItemAdapter owner, app.binding.ItemCategoryBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        android.content.Context context2 = binding.root.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        this.context = context2;
    }
}
