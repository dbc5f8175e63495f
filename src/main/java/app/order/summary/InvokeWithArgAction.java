/*
 * Invokes the stored callback with the stored selected reward and returns Unit.
 */
package app.order.summary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.punch2.PunchProjectSelectedReward;

public final class InvokeWithArgAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final PunchProjectSelectedReward argument;

    public InvokeWithArgAction(Function1 callback, PunchProjectSelectedReward selectedReward, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.argument = selectedReward;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so variant 0, 1 or any other value gives the same
        // result; an exception thrown by the callback leaves invoke.
        switch (this.variant) {
            case 0: {
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            }
        }
    }
}
