/*
 * Suspend block that passes one error to the onError callback and then drops the first entry from
 * the errors list in the owner's VoteTabUiState flow. The callback runs before the state update,
 * and the update is a read then compareAndSet loop on the MutableStateFlow.
 */
package app.flow2;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import continuation.Continuation;
import continuationimpl.SuspendLambda;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class ErrorPropagation extends SuspendLambda implements Function2 {
    public final Throwable error;
    public final Function1 onError;
    public final PopupViewModel owner;

    public ErrorPropagation(Function1 function1, Throwable th, PopupViewModel popupViewModel, Continuation continuation) {
        this.onError = function1;
        this.error = th;
        this.owner = popupViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorPropagation(this.onError, this.error, this.owner, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ErrorPropagation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.onError.invoke(this.error);
        PopupViewModel popupViewModel = this.owner;
        MutableStateFlow mutableStateFlow = popupViewModel.uiStateFlow;
        Object state;
        VoteTabUiState uiState;
        // removes the error just reported from the head of the pending errors
        do {
            // Retries from a fresh read whenever compareAndSet fails because another writer
            // changed the value in between, so each attempt copies the latest state and a
            // concurrent change is not lost.
            state = mutableStateFlow.getValue();
            // Example: if uiState.errors is [a, b], the copy written back holds errors [b].
            uiState = (VoteTabUiState) state;
        } while (!mutableStateFlow.compareAndSet(state, VoteTabUiState.copy(uiState, null, null, null, false, null, null, false, null, null, false, null, null,
                false, null, false, CollectionUtils.drop((Iterable) uiState.errors, 1), 65535)));
        return Unit.INSTANCE;
    }
}
