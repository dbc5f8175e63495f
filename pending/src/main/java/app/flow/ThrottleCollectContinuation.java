/*
 * Holds the resume state for a suspending emit on a SwitchMapper. It keeps the resumed result and
 * a state word, and on resumption calls emit again, passing itself so the call continues.
 */
package app.flow;

import app.continuation.Continuation;
import app.lambdas.ContinuationImpl;
import app.user.SwitchMapper;

public final class ThrottleCollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SwitchMapper downstream;

    public ThrottleCollectContinuation(SwitchMapper switchMapper, Continuation continuation) {
        super(continuation);
        this.downstream = switchMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The result is stored before emit is called again, so emit can read it here.
        this.result = object;
        // flag the state so emit resumes instead of starting over
        this.state |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
