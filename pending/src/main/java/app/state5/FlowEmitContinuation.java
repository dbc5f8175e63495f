/*
 * Resumption frame for a suspending emit on a SwitchCollector: each resume saves the result and
 * calls emit again, passing null as the value and itself as the continuation.
 */
package app.state5;

import app.dispatch.SwitchCollector;

import app.continuation.Continuation2;

import app.coroutinebase.Continuation3;

public final class FlowEmitContinuation extends Continuation3 {
    public final SwitchCollector collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(SwitchCollector switchCollector, Continuation2 p2) {
        super(p2);
        collector = switchCollector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits of label keep their value.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
