/*
 * A coroutine body that first passes the stored error to onError and then updates the view model's
 * uiState. The new state is a QuestionUiState.copy of the current one with its images list
 * replaced by nn.n_2.V(images, 1). invoke creates a fresh instance and runs invokeSuspend on it
 * immediately; the body never suspends.
 */
package app.question;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.flow6.e2_2;

public final class ErrorStateCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final QuestionViewModel viewModel;

    public ErrorStateCoroutine(Function1 function1, Throwable th, QuestionViewModel questionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = th;
        this.viewModel = questionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback, the error and the view model; the scope argument is not kept.
        return new ErrorStateCoroutine(this.$onError, this.$error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorStateCoroutine errorStateCoroutine = (ErrorStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // onError runs before the state changes, so the callback still sees the old images list.
        this.$onError.invoke(this.$error);
        QuestionViewModel questionViewModel = this.viewModel;
        e2_2 mutableStateFlow;
        Object value;
        QuestionUiState questionUiState;
        // Drops the first image, retrying until the state update wins
        do {
            // The flow and its value are re-read on every pass, so each attempt builds its copy
            // from the latest state.
            mutableStateFlow = questionViewModel.uiState;
            value = mutableStateFlow.getValue();
            // The loop ends only once j accepts the pair of the value read and its copy; if it
            // returns false, the state is read again and a new copy is built.
            questionUiState = (QuestionUiState) value;
        } while (!mutableStateFlow.j(value, QuestionUiState.copy(questionUiState, false, null, null, null, null, null, null, null, null, null, nn.n_2.V((Iterable) questionUiState.images, 1), 8191)));
        // Returns Unit after exactly one successful update.
        return Unit.INSTANCE;
    }
}
