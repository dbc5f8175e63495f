/*
 * Resumption frame for SwitchingFlowMapper.emit. invokeSuspend keeps the incoming result, flags
 * label with its top bit, and calls emit again, passing null and this frame as the continuation.
 */
package app.community.userinfo;

import app.flow3.SwitchingFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowMapper collector;

    public EmitContinuationAlt(SwitchingFlowMapper collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
