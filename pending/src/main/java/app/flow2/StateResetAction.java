/*
 * Suspend block that, when the VoteTabUiState read from a Compose MutableState has
 * isAppRatingRequesting set, calls onCancel and then writes a copy of the owner's state flow value
 * with that request cleared. The check reads the MutableState, while the update goes to the
 * owner's MutableStateFlow, so the two are separate sources. It finishes without suspending and
 * returns Unit.
 */
package app.flow2;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import compose.runtime.internal.MutableState;
import continuation.Continuation;
import continuationimpl.SuspendLambda;
import functions.Function0;
import functions.Function2;
import lang.Unit;

public final class StateResetAction extends SuspendLambda implements Function2 {
    public final Function0 onCancel;
    public final PopupViewModel owner;
    public final MutableState stateFlow;

    public StateResetAction(Function0 function0, PopupViewModel popupViewModel, MutableState mutableState, Continuation continuation) {
        this.onCancel = function0;
        this.owner = popupViewModel;
        this.stateFlow = mutableState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateResetAction(this.onCancel, this.owner, this.stateFlow, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((StateResetAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // If the flag is false nothing runs, neither the callback nor the state update.
        if (((VoteTabUiState) this.stateFlow.getValue()).isAppRatingRequesting) {
            // The callback is invoked before the state write, so it runs once per execution even
            // if compareAndSet has to retry.
            this.onCancel.invoke();
            PopupViewModel popupViewModel = this.owner;
            MutableStateFlow mutableStateFlow = popupViewModel.uiStateFlow;
            Object state;
            VoteTabUiState uiState;
            // Loops until compareAndSet succeeds; each retry rebuilds the copy from the latest
            // value so a concurrent update is not overwritten.
            while (true) {
                state = mutableStateFlow.getValue();
                uiState = (VoteTabUiState) state;
                // the mask keeps every field except the app-rating request flag, which is cleared
                if (mutableStateFlow.compareAndSet(state, VoteTabUiState.copy(uiState, null, null, null, false, null, null, false, null, null, false, null, null,
                        false, null, false, null, 98303))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
