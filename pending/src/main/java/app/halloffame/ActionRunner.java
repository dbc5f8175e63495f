/*
 * Wraps a one-argument function and its AndroidViewHolder argument as a no-argument Function0, so
 * the bound call can be passed around and run later.
 */
package app.halloffame;

import app.vote.model.AndroidViewHolder;
import co.Function0;
import kotlin.jvm.functions.Function1;
import mn.Unit;

public final class ActionRunner implements Function0 {
    public final Function1 action;
    public final int classId;
    public final AndroidViewHolder argument;

    public ActionRunner(Function1 action, AndroidViewHolder argument, int classId) {
        this.classId = classId;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same way: for any classId, action is called once with argument
        // and Unit is returned.
        switch ( classId ) {
            case 0:
                this.action.invoke( this.argument );
                return Unit.INSTANCE;
            default:
                this.action.invoke( this.argument );
                return Unit.INSTANCE;
        }
    }
}
