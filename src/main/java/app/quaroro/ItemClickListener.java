package app.quaroro;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.model.Galnenor;

/**
 * Click handler bound to one galnenor item, which it passes to the owning adapter's
 * itemClickListener.
 */
public final class ItemClickListener implements View.OnClickListener {
    // Selects the click variant; every variant forwards the item to the owner's callback.
    public final int kind;
    public final GalnenorAdapter owner;
    public final Galnenor data;

    public ItemClickListener(GalnenorAdapter owner, Galnenor data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override public final void onClick(View view) {
        int kind = this.kind;
        Galnenor data = this.data;
        GalnenorAdapter owner = this.owner;
        switch (kind) {
            case 0:
                // A null owner or item fails here, before the callback is reached.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                owner.getOnGalnenorItemClickListener().onItemClick(data);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                owner.getOnGalnenorItemClickListener().onItemClick(data);
                return;
        }
    }
}
