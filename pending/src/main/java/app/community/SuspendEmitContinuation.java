/*
 * Resume point for a suspended SwitchingCollector.emit call: it keeps the resumed value and a
 * state word, then calls emit again with itself.
 */
package app.community;

import app.dispatch4.SwitchingCollector;
import continuation.Continuation2;
import continuation.impl.Continuation3;

public final class SuspendEmitContinuation extends Continuation3 {

    public final SwitchingCollector flow;

    public Object result;

    public int stateBits;

    public SuspendEmitContinuation(SwitchingCollector kvCollector, Continuation2 continuation) {
        this.flow = kvCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit (Integer.MIN_VALUE) of stateBits before re-entering emit with this
        // object.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
