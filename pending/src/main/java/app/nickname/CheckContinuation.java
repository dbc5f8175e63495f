/*
 * Holds the saved state of a suspended emit call on a MultiFlowCollector: label and result record
 * where the call stopped and what it was resumed with. invokeSuspend passes this object back into
 * emit so the call carries on from that state.
 */
package app.nickname;

import app.continuation.BaseContinuation;
import app.coroutines2.Continuation2;
import collectors.MultiFlowCollector;
import app.stateflow.FlowCollector;

public final class CheckContinuation extends BaseContinuation {
    public final MultiFlowCollector collector;
    public FlowCollector step;
    public int label;
    public Object result;

    public CheckContinuation(MultiFlowCollector multiFlowCollector, Continuation2 continuation2) {
        super(continuation2);
        this.collector = multiFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, in the usual Kotlin coroutine pattern, to mark this object
        // as a resumption so the re-entered emit reads its saved state here.
        this.label |= 0x80000000;
        return this.collector.emit((Object)null, (Continuation2)this);
    }
}
