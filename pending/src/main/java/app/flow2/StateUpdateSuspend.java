/*
 * Suspend block run with an EvneRen payload. create binds the payload to a fresh instance, and
 * invoke runs its body at once and returns Unit. The body rewrites uiState in a compare-and-set
 * loop.
 */
package app.flow2;

import app.continuations.Continuation;
import app.continuations.impl.SuspendLambda;
import app.core.Unit;
import app.flow6.MutableStateFlow;
import app.functions.Function2;
import app.model.EvneRen;
import app.ui4.DialogComponents;

/**
 * Copies a EvneRen value into the pop-up's UI state, along with its favorite.
 */
public final class StateUpdateSuspend extends SuspendLambda implements Function2 {
    /**
     * Set only through create; invokeSuspend casts it to EvneRen and reads favorite, so a null
     * payload throws NullPointerException before uiState is touched.
     */
    public Object payload;
    public final PopupViewModel owner;

    public StateUpdateSuspend(PopupViewModel popupViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = popupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateSuspend stateUpdateSuspend = new StateUpdateSuspend(this.owner, continuation);
        stateUpdateSuspend.payload = obj;
        return stateUpdateSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateUpdateSuspend stateUpdateSuspend = (StateUpdateSuspend) create((EvneRen) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateUpdateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        DialogComponents.throwIfFailure(value);
        EvneRen artists = (EvneRen) this.payload;
        MutableStateFlow mutableStateFlow = this.owner.uiState;
        // getValue and compareAndSet repeat until the swap succeeds. A failed swap means another
        // writer got in first, and the copy is then rebuilt from that newer value.
        while (true) {
            Object current = mutableStateFlow.getValue();
            VoteTabUiState voteTabUiState = (VoteTabUiState) current;
            VoteTabUiState copy = VoteTabUiState.copy(voteTabUiState, null, artists, null, false, artists.favorite, null, false, null, null, false, null, null, false, null, false, null, 131053);
            if (mutableStateFlow.compareAndSet(current, copy)) {
                return Unit.INSTANCE;
            }
        }
    }
}
