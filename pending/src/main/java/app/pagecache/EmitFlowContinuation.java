/*
 * Paused state of one FlowMapper.emit call; resuming stores the value, flags the label and calls
 * emit again with this object.
 */
package app.pagecache;

import app.billing.FlowMapper;
import app.continuation.Continuation3;
import app.coroutine.Continuation2;

public final class EmitFlowContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public EmitFlowContinuation(FlowMapper flowMapper, Continuation2 continuation2) {
        super(continuation2);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including the suspend marker, goes back unchanged.
        return this.collector.emit(null, this);
    }
}
