/*
 * Diff rules for community items: two entries are the same item when their ids match, and have the
 * same contents when they are equal by a null-safe equals. Both methods cast to CommunityItem, so
 * any other element type throws ClassCastException.
 */
package app.community;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<java.lang.Object> {
    @Override
    public final boolean areContentsTheSame(java.lang.Object obj, java.lang.Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((app.community2.CommunityItem) obj, (app.community2.CommunityItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(java.lang.Object obj, java.lang.Object obj2) {
        return ((app.community2.CommunityItem) obj).id == ((app.community2.CommunityItem) obj2).id;
    }
}
