/*
 * Resumption point for a suspended emit on a SwitchingCollector: invokeSuspend records the resumed
 * value and a flag bit, then calls emit again with this object instead of a fresh value.
 */
package app.user;

import app.dispatch4.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingFlowContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public Object result;
    /**
     * Integer.MIN_VALUE has only bit 31 set, so the OR on resume leaves any lower bits stored here
     * unchanged.
     */
    public int stateFlags;

    public SwitchingFlowContinuation(SwitchingCollector switchingFlow, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed before re-entering emit
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
