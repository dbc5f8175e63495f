/*
 * Serves as a continuation frame for SwitchingCollector.emit. When resumed, it saves the result,
 * sets the sign bit of label to mark the call as a resumption of this frame, and calls emit again
 * with a null value and itself.
 */
package app.community3;

import app.dispatch4.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public EmitContinuation3(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
