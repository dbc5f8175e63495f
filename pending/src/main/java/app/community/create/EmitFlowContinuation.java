/*
 * Resumption state for TransformingCollector.emit. On resume it saves the value, sets bit 31 of
 * stateBits without touching the lower bits, and calls emit again with a null value and itself,
 * returning emit's result unchanged.
 */
package app.community.create;

import app.community.ui.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final TransformingCollector collector;

    public EmitFlowContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
