/*
 * Carries the suspended state of a SwitchMapper emit; on resumption invokeSuspend saves the
 * result, sets the flag bit and re-enters emit with this object.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilteringFlowEmitContinuation extends ContinuationImpl {
    public final SwitchMapper collector;
    public Object result;
    /**
     * OR-ing Integer.MIN_VALUE sets only bit 31, so lower bits already held here survive each
     * resume.
     */
    public int stateFlags;

    public FilteringFlowEmitContinuation(SwitchMapper tapFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = tapFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed before re-entering emit
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
