/*
 * A zero-argument action that feeds a captured InAppStorePackage to a Function1: kind 0 passes the
 * package itself, any other kind passes its value field, and both return Unit.INSTANCE.
 */
package app.community.ui;

import app.functions.Callback0;
import kotlin.jvm.functions.Function1;
import app.model3.InAppStorePackage;
import app.core.Unit;

public final class ThunkAction implements Callback0 {
    public final int kind;
    public final Function1 action;
    public final InAppStorePackage holder;

    public ThunkAction(Function1 function1, InAppStorePackage inAppStorePackage, int i) {
        this.kind = i;
        this.action = function1;
        this.holder = inAppStorePackage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                this.action.invoke(this.holder);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                // Reading value needs a non-null holder, whereas kind 0 forwards holder without
                // reading it.
                String str = this.holder.value;
                this.action.invoke(str);
                return unit2;
        }
    }
}
