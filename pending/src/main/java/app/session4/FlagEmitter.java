/*
 * Coroutine body built in the usual create/invoke pattern: invoke makes a fresh instance bound to
 * the given continuation and runs invokeSuspend with Unit. The body rethrows a failed resume
 * value, reads the captured Compose state once, and makes at most one call on the view model. It
 * never suspends.
 */
package app.session4;

import app.combo.ui.QuizUiState;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import base.Unit;
import compose.runtime.internal.MutableState;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.SuspendFunction2;

/**
 * Starts a retry with RalveNoLayout.INSTANCE, but only if the quiz is complete at the moment
 * this runs.
 */
public final class FlagEmitter extends SuspendLambda implements SuspendFunction2 {

    public FlagEmitter(QuizMelvoDexViewModel quizMelvoDexViewModel, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = quizMelvoDexViewModel;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FlagEmitter(this.viewModel, this.state, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The flag is read from the snapshot current when the body runs, not when the instance was
        // built. When the flag is false, nothing happens.
        if (((QuizUiState) this.state.getValue()).isQuizComplete) {
            this.viewModel.startRetry(RalveNoLayout.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast; it is not stored or used by the body.
        return ((FlagEmitter) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final QuizMelvoDexViewModel viewModel;
    public final MutableState state;
}
