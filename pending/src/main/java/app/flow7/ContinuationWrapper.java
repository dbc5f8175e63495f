/*
 * Continuation that forwards every resume to a delegate but reports its own coroutine context, so
 * the delegate is resumed while appearing to run in that context.
 */
package app.flow7;

import coroutinecontext.Continuation2;
import coroutinecontext.CoroutineContext;

import coroutineimpl.CallerFrame;

public final class ContinuationWrapper implements Continuation2, CallerFrame {
    public final Continuation2 delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation2 delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation2 continuation2 = this.delegate;
        // The caller frame chain continues through the delegate only when it supports frames;
        // otherwise it ends here with null.
        if (continuation2 instanceof CallerFrame) {
            return (CallerFrame) continuation2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
