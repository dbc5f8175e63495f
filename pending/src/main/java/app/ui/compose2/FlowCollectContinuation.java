/*
 * Resumption state for a MappingCollector's emit. It records the resumed value, ORs
 * Integer.MIN_VALUE into stateBits, then calls emit with a null value and this object, returning
 * whatever emit returns.
 */
package app.ui.compose2;

import app.user.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final MappingCollector collector;

    public FlowCollectContinuation(MappingCollector mappingCollector, Continuation continuation) {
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
