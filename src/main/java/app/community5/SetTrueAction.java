/*
 * No-argument callback holding a LazyPagingItems and a MutableState. On invoke it writes
 * Boolean.TRUE to the state and then calls refresh() on the paging items.
 */
package app.community5;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every variant does the same thing: it marks the value visible first, then calls $navigator.refresh().
 */
public final class SetTrueAction implements Function0 {
    /**
     * variant only picks a switch branch. Values 0, 1 and any other number run the same two steps,
     * so it changes no behaviour.
     */
    public final int variant;
    public final LazyPagingItems $navigator;
    public final MutableState $isVisible;

    /**
     * The constructor takes the paging items, then the state, then the variant, which differs from
     * the field order.
     */
    public SetTrueAction(LazyPagingItems balanceRangeContinuation, MutableState fieldName, int usedBytes) {
        this.variant = usedBytes;
        this.$navigator = balanceRangeContinuation;
        this.$isVisible = fieldName;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The state is written first, so anything reading $isVisible already sees true
                // when refresh() is called.
                this.$isVisible.setValue(Boolean.TRUE);
                this.$navigator.refresh();
                return Unit.INSTANCE;
            }
            case 1: {
                this.$isVisible.setValue(Boolean.TRUE);
                this.$navigator.refresh();
                return Unit.INSTANCE;
            }
            default: {
                this.$isVisible.setValue(Boolean.TRUE);
                this.$navigator.refresh();
                return Unit.INSTANCE;
            }
        }
    }
}
