/*
 * Calls the stored Function1 with delayMillis boxed as a Long, discards its result and returns
 * Unit.
 */
package app.pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvoke implements Function0 {
    public final Function1 callback;
    /**
     * invoke does not wait on this value; it only forwards it.
     */
    public final long delayMillis;

    public DelayedInvoke(Function1 callback, long delay) {
        this.callback = callback;
        this.delayMillis = delay;
    }

    @Override
    public final Object invoke() {
        Long delay = delayMillis;
        callback.invoke(delay);
        return Unit.INSTANCE;
    }
}
