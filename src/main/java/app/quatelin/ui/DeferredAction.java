/*
 * Zero-argument callback that forwards a captured QuateLinInfo to a one-argument action. Kinds 0
 * and 2 pass the info itself; kind 1 and every other value pass the info's type instead.
 */
package app.quatelin.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.quatelin.model.QuateLinInfo;
import app.quatelin.model.QuateLinType;

import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final Function1 action;
    public final QuateLinInfo holder;
    public final int kind;

    public DeferredAction(Function1 action, QuateLinInfo quateLinInfo, int kind) {
        this.kind = kind;
        this.action = action;
        this.holder = quateLinInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.holder);
                break;
            case 1:
                Function1 action = this.action;
                // The type is read when the callback runs, not when it is created.
                QuateLinType quateLinType = this.holder.getType();
                action.invoke(quateLinType);
                break;
            case 2:
                this.action.invoke(this.holder);
                break;
            default:
                Function1 function12 = this.action;
                QuateLinType quateLinType2 = this.holder.getType();
                function12.invoke(quateLinType2);
                break;
        }
        return Unit.INSTANCE;
    }
}
