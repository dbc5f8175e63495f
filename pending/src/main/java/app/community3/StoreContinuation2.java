/*
 * Carries result and label between calls to SwitchingCollector.emit: on resume it records the
 * value, marks label with the sign bit and re-enters emit with null and this object.
 */
package app.community3;

import app.continuation.Continuation2;
import app.dispatch4.SwitchingCollector;
import app.flow6.FlowCollector;
import app.suspension.Continuation3;

public final class StoreContinuation2 extends Continuation3 {
    public Object result;
    /**
     * After the or, label is negative; for example 2 becomes -2147483646, and the lower bits still
     * hold 2.
     */
    public int label;
    public String pageName;
    public FlowCollector store;

    public final SwitchingCollector collector;

    public StoreContinuation2(SwitchingCollector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the resumption before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
