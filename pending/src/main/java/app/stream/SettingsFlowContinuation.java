/*
 * Resumption state for MappingCollector.emit. The resumed value goes into result, bit 31 of
 * stateBits is set, and emit is called again with a null value and this continuation, with its
 * result returned as is.
 */
package app.stream;

import app.user.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsFlowContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final MappingCollector collector;

    public SettingsFlowContinuation(MappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
