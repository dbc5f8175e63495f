/*
 * Continuation frame for TransformCollector.emit. It saves the value it resumes with and re-enters
 * emit, passing itself.
 */
package app.community5;

import app.community.mapping.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final TransformCollector collector;

    public EmitContinuation2(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before emit runs, because emit receives only this frame and
        // reads it from there.
        this.result = obj;
        // Flags the state so the collector knows it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
