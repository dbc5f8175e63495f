/*
 * Resumes a suspended RawItemPagingSource.load call by storing the awaited value, flagging the
 * state and re-entering load.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFirstContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RawItemPagingSource owner;

    public ResumeFirstContinuation(RawItemPagingSource rawItemPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = rawItemPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        // Load gets this same object, so it can read result and state instead of starting over.
        return this.owner.load(null, this);
    }
}
