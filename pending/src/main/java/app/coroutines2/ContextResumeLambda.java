/*
 * Continuation step whose body hands the incoming result to DialogComponents.throwIfFailure and
 * then returns it unchanged. Unlike ResumeLambda, it is built with an explicit coroutine context.
 */
package app.coroutines2;

import app.ui4.DialogComponents;

import coroutinecontext.Continuation2;
import coroutinecontext.CoroutineContext;

import coroutineimpl.ContinuationImpl;

public final class ContextResumeLambda extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object $result) {
        DialogComponents.throwIfFailure($result);
        return $result;
    }

    public ContextResumeLambda(Continuation2 completion, CoroutineContext context) {
        super(completion, context);
    }
}
