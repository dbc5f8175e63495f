/*
 * Resumption frame for SwitchCollector.emit. On resume it saves the incoming result, sets the sign
 * bit of label and calls emit again with a null value and itself as the continuation.
 */
package app.dispatch;

import app.continuation.base.Continuation3;
import app.continuation.Continuation2;

public final class FlowEmitContinuation extends Continuation3 {

    public int label;
    public Object result;
    public final SwitchCollector collector;

    public FlowEmitContinuation(SwitchCollector switchCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
