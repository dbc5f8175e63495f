/*
 * Wraps a one-argument callback and an item as a no-argument action; invoking it passes the item's
 * key string to the callback and returns Unit.
 */
package app.community;

import app.common.Unit;
import app.functions.Function0;
import app.items.ItemEntry;
import kotlin.jvm.functions.Function1;

public final class ItemCallbackAction implements Function0 {

    public final int $id$;
    public final Function1 $callback;
    public final ItemEntry $item;

    public ItemCallbackAction(Function1 function1, ItemEntry itemEntry, int i) {
        this.$id$ = i;
        this.$callback = function1;
        this.$item = itemEntry;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so the selector only tells instances apart. The key is
        // read when the action is invoked, not when it is built.
        switch (this.$id$) {
            case 0: {
                String key = this.$item.key;
                this.$callback.invoke(key);
                return Unit.instance;
            }
            default: {
                String key = this.$item.key;
                this.$callback.invoke(key);
                return Unit.instance;
            }
        }
    }
}
