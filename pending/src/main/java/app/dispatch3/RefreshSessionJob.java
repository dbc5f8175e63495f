/*
 * Coroutine body that calls startQuiz on a QuizViewModel. create rebinds the held view model to
 * the new continuation, and invoke runs that copy right away with Unit as the resume value, so
 * startQuiz is called synchronously inside invoke without suspending.
 */
package app.dispatch3;

import app.combo.ui.QuizViewModel;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RefreshSessionJob extends SuspendLambda implements Function2 {
    public final QuizViewModel session;

    public RefreshSessionJob(QuizViewModel session, Continuation continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSessionJob(session, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((RefreshSessionJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        DialogComponents.throwIfFailure(obj);
        // startQuiz is reached only if throwIfFailure returns normally for the resume value.
        this.session.startQuiz();
        return Unit.INSTANCE;
    }
}
