/*
 * Delivers one captured Throwable to the onError callback and then removes the head of the view
 * model's errors list. create rebuilds the lambda for a new continuation with the same callback,
 * error and view model, and invoke runs it with Unit. The callback runs before the list update, so
 * if it throws, the update is never reached and the list keeps its head.
 */
package app.popup;

import kotlin.jvm.functions.Function1;

import app.base.Unit;
import app.ui5.CollectionUtils;
import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import app.functions.Function2;
import app.coroutines2.CoroutineSingletons;
import app.suspend.SuspendLambda;

public final class ErrorHandlingCoroutine extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final VotePageViewModel viewModel;

    public ErrorHandlingCoroutine(Function1 function1, Throwable th, VotePageViewModel votePageViewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.viewModel = votePageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlingCoroutine(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // Called exactly once per run, before any state change.
        this.onError.invoke(this.error);
        VotePageViewModel votePageViewModel = this.viewModel;
        // Drop the handled error from the list and retry until the state update wins
        while (true) {
            MutableStateFlow stateFlow = votePageViewModel.uiState;
            Object value = stateFlow.getValue();
            AddressHolder addressHolder = (AddressHolder) value;
            // Removes the first list entry, not the entry equal to error; the two match only when
            // error was taken from the head of the list. reportError appends at the end, so the
            // list is drained oldest first.
            AddressHolder copy = AddressHolder.copy(addressHolder, null, false, null, null, null, null, false, false, null, CollectionUtils.drop((Iterable) addressHolder.errors, 1), 511);
            // A failed compareAndSet means another writer changed uiState; the loop re-reads it
            // and drops the head of the newer list.
            boolean compareAndSet = stateFlow.compareAndSet(value, copy);
            if (compareAndSet) {
                return Unit.INSTANCE;
            }
        }
    }
}
