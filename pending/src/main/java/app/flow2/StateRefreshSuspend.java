/*
 * Suspend block that sets one boolean in the popup view model's VoteTabUiState to whether the
 * received ItemList is an OnOption. create binds the list to a fresh instance, and invoke runs
 * that instance's body at once and returns Unit.
 */
package app.flow2;

import app.continuations.Continuation;
import app.continuations.impl.SuspendLambda;
import app.core.Unit;
import app.flow6.MutableStateFlow;
import app.functions.Function2;
import app.model.ItemList;
import app.model.OnOption;
import app.ui4.DialogComponents;

public final class StateRefreshSuspend extends SuspendLambda implements Function2 {
    /**
     * The ItemList passed to create; a null value makes the instanceof test false, so the boolean
     * becomes false.
     */
    public Object value;
    public final PopupViewModel owner;

    public StateRefreshSuspend(PopupViewModel popupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = popupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateRefreshSuspend stateRefreshSuspend = new StateRefreshSuspend(this.owner, continuation);
        stateRefreshSuspend.value = obj;
        return stateRefreshSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateRefreshSuspend stateRefreshSuspend = (StateRefreshSuspend) create((ItemList) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateRefreshSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        DialogComponents.throwIfFailure(value);
        ItemList itemList = (ItemList) this.value;
        MutableStateFlow mutableStateFlow = this.owner.uiState;
        // Retry loop: if another writer changes uiState between getValue and compareAndSet, the
        // swap fails and the copy is rebuilt from the newer state, so that writer's update is not
        // lost.
        while (true) {
            Object current = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(current, VoteTabUiState.copy((VoteTabUiState) current, null, null, null, false, null, null, false, null, null, false, null, null, itemList instanceof OnOption, null, false, null, 122879))) {
                return Unit.INSTANCE;
            }
        }
    }
}
