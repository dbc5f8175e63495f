/*
 * Keeps the state of a suspended MappingFlowCollector.emit; invokeSuspend saves the value it is
 * resumed with, sets the top bit of label and returns the plain result of emit(null, this).
 */
package app.remote;

import app.community.mapping.MappingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public final MappingFlowCollector outer;
    public int label;
    public Object result;


    public EmitContinuation7(MappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
