package app.ui.compose;

import community.CommunityItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every index, including any beyond 2, forwards the item's id, so the index does not change
 * what callback receives. The id is read at invocation.
 */
public final class StringForwarder implements Function0 {
    public final int index;
    public final Function1 callback;
    public final CommunityItem item;

    public StringForwarder(Function1 callback, CommunityItem item, int index) {
        super();
        this.index = index;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.item.getId());
                return Unit.INSTANCE;
            }
        }
    }
}
