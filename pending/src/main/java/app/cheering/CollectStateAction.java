/*
 * A coroutine body run for each ItemList value. It holds the item in event, then updates the view
 * model's uiState so that one flag records whether that item is an OnOption. It never suspends and
 * completes with Unit.
 */
package app.cheering;

import app.model.ItemList;
import app.model.OnOption;
import app.ui4.DialogComponents;

import co.Function2;

import mn.Unit;

import rn.Continuation;

import app.flow6.MutableStateFlow;

import app.coroutines2.CoroutineSingletons;

import tn.SuspendLambda;

public final class CollectStateAction extends SuspendLambda implements Function2 {
    public Object event;
    public final VoteViewModel state;

    public CollectStateAction(VoteViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.state = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create stores the incoming value in event on the new instance, because invokeSuspend
        // reads the item from that field rather than from its own argument.
        CollectStateAction collection = new CollectStateAction(this.state, continuation);
        collection.event = obj;
        return collection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CollectStateAction collection = (CollectStateAction) create((ItemList) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // A null event passes the cast, and instanceof OnOption then yields false, so the flag is
        // cleared instead of an error being raised.
        ItemList item = (ItemList) this.event;
        MutableStateFlow stateFlow = state.uiState;
        VoteDetailUiState value;
        Object oldValue;
        // If another writer changes uiState between getValue and compareAndSet, the swap fails and
        // the copy is rebuilt from the newer value, so no concurrent update is lost.
        do {
            oldValue = stateFlow.getValue();
            value = (VoteDetailUiState) oldValue;
        } while (!stateFlow.compareAndSet(oldValue, VoteDetailUiState.copy(value, false, null,
                null, null, false, null, false,
                (item instanceof OnOption), false, null,
                null, 7679)));
        return Unit.INSTANCE;
    }
}
