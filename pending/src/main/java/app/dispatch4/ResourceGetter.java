/*
 * Wraps one PagingItems, and on invoke does one of four things depending on kind. Kinds 0, 3, 5, 7
 * and 8 call retry and return Unit.INSTANCE. Kind 4 returns itemCount, and kind 9 returns the
 * items field of currentState. Kinds 1, 2, 6 and every other value return currentState itself.
 */
package app.dispatch4;

import app.state2.PagingItems;
import co.Function0;
import mn.Unit;

public final class ResourceGetter implements Function0 {
    public final int kind;
    public final PagingItems resources;

    public ResourceGetter(PagingItems pagingItems, int i) {
        this.kind = i;
        this.resources = pagingItems;
    }

    @Override // co.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.resources.retry();
                return Unit.INSTANCE;
            case 1:
                return this.resources.currentState();
            case 2:
                return this.resources.currentState();
            case 3:
                this.resources.retry();
                return Unit.INSTANCE;
            case 4:
                return this.resources.itemCount();
            case 5:
                this.resources.retry();
                return Unit.INSTANCE;
            case 6:
                return this.resources.currentState();
            case 7:
                this.resources.retry();
                return Unit.INSTANCE;
            case 8:
                this.resources.retry();
                return Unit.INSTANCE;
            case 9:
                // Calls currentState afresh on each invoke, so items reflects the latest state.
                return this.resources.currentState().items;
            default:
                return this.resources.currentState();
        }
    }
}
