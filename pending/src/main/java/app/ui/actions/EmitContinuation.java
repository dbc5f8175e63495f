/*
 * Continuation for the emit of f0.w_2: it records the value it is resumed with and calls emit
 * again, passing itself.
 */
package app.ui.actions;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;
    public final f0.w_2 flow;

    public EmitContinuation(f0.w_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit is set while the low bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
