/*
 * Continuation step that passes the incoming result to DialogComponents.throwIfFailure and then
 * returns it unchanged; it takes only a completion and no context argument.
 */
package app.coroutines2;

import app.ui4.DialogComponents;

import coroutinecontext.Continuation2;

import coroutineimpl.RestrictedContinuationImpl;

public final class ResumeLambda extends RestrictedContinuationImpl {
    @Override
    public final Object invokeSuspend(Object $result) {
        DialogComponents.throwIfFailure($result);
        return $result;
    }

    public ResumeLambda(Continuation2 completion) {
        super(completion);
    }
}
