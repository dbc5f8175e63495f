/*
 * Forwards a tap on a community list row to the owning adapter's item click listener, passing the
 * item captured at construction. Both kinds end in the same onItemClick call.
 */
package app.community;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final int kind;
    public final app.community.CommunityItemAdapter owner;
    public final app.community2.CommunityItem item;

    public ClickHandler(app.community.CommunityItemAdapter owner, app.community2.CommunityItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View view) {
        int kind = this.kind;
        app.community2.CommunityItem data = this.item;
        app.community.CommunityItemAdapter adapter = this.owner;
        switch (kind) {
            case 0:
                // These checks throw before the listener is reached if the adapter or item is
                // null, naming this$0 or $data. A null therefore fails here rather than inside the
                // listener.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
                adapter.itemClickListener.onItemClick(data);
                break;
            default: {
                int viewType = app.community.GalnenorViewHolder.viewType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
                adapter.itemClickListener.onItemClick(data);
                break;
            }
        }
    }
}
