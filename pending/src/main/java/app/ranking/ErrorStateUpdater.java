/*
 * Reports a caught error through a callback, then removes the first entry from the ranking view
 * model's error list. create builds a fresh block with the same callback, error and owner for a
 * new continuation. invoke does that and runs invokeSuspend at once with the unit value.
 * invokeSuspend rethrows a failed result, calls onError, and then loops until compareAndSet stores
 * a state rebuilt from the value it has just read.
 */
package app.ranking;

import kotlin.jvm.functions.Function1;

import callback.Callback2;
import app.ui5.CollectionUtils;
import continuation.Resumable;
import core.UnitValue;
import coroutinestate.CoroutineState;
import app.ui4.DialogComponents;
import flow.ObservableState;
import scope.LaunchScope;
import suspending.SuspendBlock;

public final class ErrorStateUpdater extends SuspendBlock implements Callback2 {
    public final Function1 onError;
    public final Throwable error;
    public final RankingViewModel owner;

    public ErrorStateUpdater(Function1 function1, Throwable th, RankingViewModel rankingViewModel, Resumable continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.owner = rankingViewModel;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        Throwable th = this.error;
        return new ErrorStateUpdater(this.onError, th, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast; the new block captures nothing from it.
        ErrorStateUpdater errorStateUpdater = (ErrorStateUpdater) create((LaunchScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        errorStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // onError runs before the state is touched, so at that moment the first errors entry has
        // not yet been dropped.
        this.onError.invoke(this.error);
        RankingViewModel rankingViewModel = this.owner;
        // Retries until the state is swapped without interference, dropping the handled error.
        while (true) {
            ObservableState stateFlow = rankingViewModel.uiStateFlow;
            Object value = stateFlow.getValue();
            // The new state is copied from the value read in this same pass, so a concurrent write
            // makes compareAndSet fail and the loop reads again rather than overwrite it.
            if (stateFlow.compareAndSet(value, RankingUiState.copy((RankingUiState) value, false, null, null, null, null, null, null, CollectionUtils.drop((Iterable) ((RankingUiState) value).errors, 1), 127))) {
                return UnitValue.INSTANCE;
            }
        }
    }
}
