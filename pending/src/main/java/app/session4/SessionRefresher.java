/*
 * Coroutine body that calls startQuiz on the captured QuizViewModel each time it runs.
 * invokeSuspend rethrows a failed resume value before doing so, and invoke creates a fresh
 * instance through create and runs it with Unit.
 */
package app.session4;

import app.combo.ui.QuizViewModel;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import base.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.SuspendFunction2;

public final class SessionRefresher extends SuspendLambda implements SuspendFunction2 {

    public SessionRefresher(QuizViewModel quizViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = quizViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SessionRefresher(this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The call runs directly with no suspension point, so the body finishes as soon as
        // startQuiz returns.
        this.viewModel.startQuiz();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is then dropped, since create ignores its first
        // argument.
        return ((SessionRefresher) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final QuizViewModel viewModel;
}
