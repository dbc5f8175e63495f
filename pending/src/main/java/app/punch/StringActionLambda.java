/*
 * Binds a project item to a callback that takes a string. When invoked with no arguments, it reads
 * the item's id at that moment, passes it to the callback and returns Unit.
 */
package app.punch;

import app.punch2.PunchProjectItem;
import base.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final Function1 callback;
    public final PunchProjectItem state;

    public StringActionLambda(Function1 callback, PunchProjectItem state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every value of kind leads to the same call with the id, so the branch taken does not
        // change the result.
        switch (this.kind) {
            case 0: {
                String id = this.state.id;
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                String id = this.state.id;
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.state.id;
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
