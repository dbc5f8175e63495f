/*
 * Continuation for UserDataRepository.sync that keeps the repository, the resume result and the
 * state label.
 */
package app.user;

import rn.Continuation;
import tn.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final UserDataRepository source;
    public Object result;

    public SuspendContinuation(UserDataRepository source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // Calls sync again with this continuation, so it resumes from the saved label.
        return source.sync(this);
    }
}
