/*
 * Continuation for OperatorCollector.emit, built the same way as FlowCollectContinuation: on
 * resume it records the result, ORs Integer.MIN_VALUE into stateBits and calls emit(null, this)
 * again.
 */
package app.pager;

import app.flow.ops.OperatorCollector;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final OperatorCollector this$0;
    public Object result;
    public int stateBits;

    public FlowEmitContinuation(OperatorCollector operatorCollector, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = operatorCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
