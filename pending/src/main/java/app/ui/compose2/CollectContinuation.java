/*
 * Resumption state for MappingCollector.emit. On resume it stores the value, sets bit 31 of
 * stateBits, and re-enters emit with a null value and itself, returning emit's result unchanged.
 */
package app.ui.compose2;

import app.user.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final MappingCollector collector;

    public CollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;

        return this.collector.emit(null, this);
    }
}
