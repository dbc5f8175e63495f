/*
 * Suspend lambda that reports one error and then removes the oldest entry from the VotingViewModel
 * error list. invoke builds a fresh copy through create with the given continuation and runs that
 * copy's invokeSuspend at once. That body calls onError with the captured Throwable first and only
 * then updates uiState.
 */
package app.pages;

import base.Unit;
import app.ui5.CollectionUtils;
import coroutines.Continuation2;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;
import app.coroutines.CoroutineScope;

public final class ErrorStateUpdater extends SuspendLambda implements SuspendFunction2 {
    public final Throwable $error;
    public final Function1 $onError;
    public final VotingViewModel $state;

    public ErrorStateUpdater(Function1 function1, Throwable th, VotingViewModel votingViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = th;
        this.$state = votingViewModel;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each run gets a new instance bound to its own continuation, carrying the same callback,
        // error and view model.
        return new ErrorStateUpdater(this.$onError, this.$error, this.$state, continuation);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ErrorStateUpdater errorStateUpdater = (ErrorStateUpdater) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        errorStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked by throwIfFailure before onError or the state is touched.
        DialogComponents.throwIfFailure(obj);
        this.$onError.invoke(this.$error);
        VotingViewModel votingViewModel = this.$state;
        MutableStateFlow mutableStateFlow;
        Object value;
        VotingUiState votingUiState;
        // Drops the first queued error from the state
        do {
            mutableStateFlow = votingViewModel.uiState;
            value = mutableStateFlow.getValue();
            votingUiState = (VotingUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, VotingUiState.copy(votingUiState, false, false, null, null, false, null, CollectionUtils.drop((Iterable) votingUiState.errors, 1), 127)));
        return Unit.INSTANCE;
    }
}
