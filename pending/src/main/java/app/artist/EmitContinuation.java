/*
 * Continuation frame for SwitchCollector.emit: when resumed it stores the result, sets the sign
 * bit of label with Integer.MIN_VALUE and calls emit again with itself as the continuation.
 */
package app.artist;

import app.dispatch.SwitchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchCollector collector;
    public int label;

    public EmitContinuation(SwitchCollector switchCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
