/*
 * Built on the Kotlin standard ContinuationImpl, it holds the paused state of one FlowEmitter.emit
 * call, including a saved value and emitter, and re-enters emit on resume.
 */
package app.pager2;

import kotlin.coroutines.Continuation;

public final class EmitResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter owner;
    public Object savedValue;
    public FlowEmitter emitter;

    public EmitResumeContinuation(FlowEmitter layoutMaterial, Continuation continuation2) {
        super(continuation2);
        this.owner = layoutMaterial;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, suspend marker included, goes back unchanged.
        return this.owner.emit(null, this);
    }
}
