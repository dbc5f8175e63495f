/*
 * Resets the quiz view model's UI state and then restarts its timer, as a two-argument suspend
 * lambda. invoke builds a fresh instance for the same view model with create and runs its body at
 * once with Unit as the resume value. The body checks that value, swaps the state flow's value in
 * a compare-and-set loop, and calls startTimer last. No path in the body returns the suspended
 * marker, so a call always finishes with Unit.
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

public final class ClearStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * Each instance made by create shares this view model, so every run resets the same state
     * flow.
     */
    public final QuizViewModel viewModel;

    public ClearStateCoroutine(QuizViewModel quizViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = quizViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The receiver object is ignored. Each call gives a new instance bound to this view model
        // and the given continuation.
        return new ClearStateCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        ClearStateCoroutine coroutine = (ClearStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before the state is touched, so if it throws, the state and the timer
        // stay as they were.
        DialogComponents.throwIfFailure(obj);
        QuizViewModel quizViewModel = this.viewModel;
        MutableStateFlow mutableUiState;
        Object value;
        // Retry until the reset state is stored without a concurrent change.
        do {
            // compareAndSet stores the copy only if the flow still holds the value just read.
            // Otherwise the loop reads again and copies the newer value.
            mutableUiState = quizViewModel.mutableUiState;
        } while (!mutableUiState.compareAndSet(value = mutableUiState.getValue(),
                QuizUiState.copy((QuizUiState) value, null, 0L, 0, null, null, 0, null, null, false, 15615)));
        // The timer starts only after the reset state has been stored, so it never runs against
        // the state from before the reset.
        quizViewModel.startTimer();
        return Unit.INSTANCE;
    }
}
