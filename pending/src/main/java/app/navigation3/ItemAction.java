/*
 * Zero-argument action bound to one ITnkOffAdItem. kind 0 returns ITnkOffAdItem.a(item), and every
 * other kind returns ITnkOffAdItem.b(item).
 */
package app.navigation3;

import co.a_2;

import com.tnkfactory.ad.style.ITnkOffAdItem;

public final class ItemAction implements a_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ITnkOffAdItem item;

    public /* synthetic */ ItemAction(ITnkOffAdItem iTnkOffAdItem, int kind) {
        this.kind = kind;
        this.item = iTnkOffAdItem;
    }

    @Override
    public final Object invoke() {
        // Only 0 is special: for example, kinds 1, 5 and -1 all take the default branch.
        switch (this.kind) {
            case 0:
                return ITnkOffAdItem.a(this.item);
            default:
                return ITnkOffAdItem.b(this.item);
        }
    }
}
