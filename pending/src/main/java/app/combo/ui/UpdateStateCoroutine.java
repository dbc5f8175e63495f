/*
 * Rebuilds the quiz view model's UI state from a few of its current fields and then starts the
 * quiz, as a two-argument suspend lambda. invoke builds a fresh instance for the same view model
 * with create and runs its body at once with Unit. The body checks that value, replaces the state
 * in a compare-and-set loop, and calls startQuiz only after the new state is stored. No path in
 * the body returns the suspended marker, so a call always finishes with Unit.
 */
package app.combo.ui;

import app.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import co.SuspendFunction2;
import kotlin.Unit;
import rn.Continuation;
import tn.SuspendLambda;

public final class UpdateStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Shared by each instance that create produces, so every run updates this one view model's
     * state flow.
     */
    public final QuizViewModel viewModel;

    public UpdateStateCoroutine(QuizViewModel quizViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = quizViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver object is ignored. Each call gives a new instance with this view model and
        // the given continuation.
        return new UpdateStateCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments must be a CoroutineScope and a Continuation, or these casts throw
        // ClassCastException.
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before the state is read, so if it throws, the state is left unchanged
        // and the quiz is not started.
        DialogComponents.throwIfFailure(obj);
        QuizViewModel quizViewModel = this.viewModel;
        MutableStateFlow mutableUiState;
        Object value;
        QuizUiState quizUiState2;
        // Retry until the rebuilt state is stored without a concurrent change.
        do {
            mutableUiState = quizViewModel.mutableUiState;
            // The value is read once per pass and serves both as the source of the copied fields
            // and as the value compareAndSet expects.
            value = mutableUiState.getValue();
            QuizUiState quizUiState = (QuizUiState) value;
            // Only title, quizInfo, quizItems and remainingTime carry over from the current state.
            // Every other field takes whatever this constructor gives it.
            quizUiState2 = new QuizUiState(quizUiState.title, quizUiState.quizInfo, quizUiState.quizItems, quizUiState.remainingTime, 16338);
        } while (!mutableUiState.compareAndSet(value, quizUiState2));
        // startQuiz runs only after the rebuilt state is stored, so it sees the new state.
        quizViewModel.startQuiz();
        return Unit.INSTANCE;
    }
}
