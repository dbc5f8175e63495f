/*
 * Resumes a suspended MultiFlowCollector.emit call by storing the delivered value and calling emit
 * again with a null value and this object, returning emit's result unchanged.
 */
package ads3;

import collectors.MultiFlowCollector;

import app.flow.CollectedEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * collector and event are never written by this class; only result and label change here.
     */
    public FlowCollector collector;
    public CollectedEvent event;
    public final MultiFlowCollector outer;

    public EmitContinuation(MultiFlowCollector outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
