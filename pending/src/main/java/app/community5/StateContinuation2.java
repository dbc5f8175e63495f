/*
 * Continuation frame for DebouncedFlowCollector.debounce. It saves the value it resumes with and
 * calls debounce again, passing itself.
 */
package app.community5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final DebouncedFlowCollector owner;

    public StateContinuation2(DebouncedFlowCollector debouncedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = debouncedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result is stored first, because debounce receives only this frame and reads the
        // value from it.
        this.result = obj;
        // Flags the state so the owner knows it is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.owner.debounce(this);
    }
}
