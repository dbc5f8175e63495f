/*
 * Answers whether the item state's count source reports at least one item, as a no-argument
 * Boolean supplier.
 */
package app.community;

import app.callbacks.ItemState;
import kotlin.jvm.functions.Function0;

public final class BooleanCheckRunner implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ ItemState store;

    public /* synthetic */ BooleanCheckRunner(ItemState listState, int i) {
        this.index = i;
        this.store = listState;
    }

    public final Object invoke() {
        // The count is read fresh on each call. For whole-number counts, all three branches agree:
        // a count of 0 gives false and 3 gives true.
        switch (index) {
            case 0:
                return Boolean.valueOf(store.countSource.count() >= 1);
            case 1:
                return Boolean.valueOf(store.countSource.count() >= 1);
            default:
                return Boolean.valueOf(store.countSource.count() > 0);
        }
    }
}
