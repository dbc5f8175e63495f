/*
 * A no-argument callback that passes an index and the list element at that index to a stored
 * two-argument function. The variant fixes the index: 0 gives 0, 1 gives 1, 2 gives 0, 3 gives 1,
 * 4 gives 2, and any other value gives 3. The function's result is discarded, and invoke returns
 * Unit.
 */
package app.combo.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;

public final class IndexedItemAction implements Function0 {
    // Selects which list position this instance passes on.
    public final int variant;
    public final Function2 action;
    /**
     * The list must hold more elements than the index the variant selects, or List.get throws
     * IndexOutOfBoundsException. For example, variant 4 needs at least 3 elements, and any
     * unlisted variant needs at least 4.
     */
    public final List list;

    public IndexedItemAction(Function2 suspendFunction2, List list, int variant) {
        this.variant = variant;
        this.action = suspendFunction2;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Variants 2 and 3 send the same index and element as variants 0 and 1, so two instances
        // can differ in variant yet act the same.
        switch (this.variant) {
            case 0:
                Function2 suspendFunction2 = this.action;
                Integer numValueOf = 0;
                // The element is read at call time, not at construction, so changes to the list in
                // between are seen here.
                Object obj = this.list.get(0);
                suspendFunction2.invoke(numValueOf, obj);
                break;
            case 1:
                Function2 suspendFunction22 = this.action;
                Integer numValueOf2 = 1;
                Object obj2 = this.list.get(1);
                suspendFunction22.invoke(numValueOf2, obj2);
                break;
            case 2:
                Function2 suspendFunction23 = this.action;
                Integer numValueOf3 = 0;
                Object obj3 = this.list.get(0);
                suspendFunction23.invoke(numValueOf3, obj3);
                break;
            case 3:
                Function2 suspendFunction24 = this.action;
                Integer numValueOf4 = 1;
                Object obj4 = this.list.get(1);
                suspendFunction24.invoke(numValueOf4, obj4);
                break;
            case 4:
                Function2 suspendFunction25 = this.action;
                Integer numValueOf5 = 2;
                Object obj5 = this.list.get(2);
                suspendFunction25.invoke(numValueOf5, obj5);
                break;
            // Every variant other than 0 to 4, negative ones included, uses index 3.
            default:
                Function2 suspendFunction26 = this.action;
                Integer numValueOf6 = 3;
                Object obj6 = this.list.get(3);
                suspendFunction26.invoke(numValueOf6, obj6);
                break;
        }
        return unit;
    }
}
