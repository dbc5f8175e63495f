/*
 * Resumes a suspended emit on a SwitchMapper: when the coroutine machinery wakes this object,
 * invokeSuspend stores the incoming value, sets the top flag bit and calls emit again with itself
 * as the continuation.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilteringFlowContinuation extends ContinuationImpl {
    public final SwitchMapper collector;
    /**
     * Holds the value or failure handed to invokeSuspend, because emit is re-entered with null
     * rather than with it.
     */
    public Object result;
    public int stateFlags;

    public FilteringFlowContinuation(SwitchMapper tapFlowCollector, Continuation continuation) {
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
