/*
 * Marks a key as shown in the ranking view model's state unless that key is in solroroAdminIds.
 * create rebuilds the block with the same owner and key for a new continuation, and invoke runs it
 * at once with the unit value. invokeSuspend rethrows a failed result, reads the admin set from
 * uiState.flow, and only for keys not in that set loops on compareAndSet over uiStateFlow to store
 * a copy carrying a new ScreenCallback for the key.
 */
package app.ranking;

import java.util.Set;

import callback.Callback2;
import continuation.Resumable;
import core.UnitValue;
import coroutinestate.CoroutineState;
import app.ui4.DialogComponents;
import flow.ObservableState;
import scope.LaunchScope;
import suspending.SuspendBlock;

public final class ShownStateCoroutine extends SuspendBlock implements Callback2 {
    public final RankingViewModel owner;
    public final String key;

    public ShownStateCoroutine(RankingViewModel rankingViewModel, String str, Resumable continuation) {
        super(2, continuation);
        this.owner = rankingViewModel;
        this.key = str;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new ShownStateCoroutine(this.owner, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShownStateCoroutine shownStateCoroutine = (ShownStateCoroutine) create((LaunchScope) scope, (Resumable) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        shownStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        RankingViewModel rankingViewModel = this.owner;
        // The set is read once, before the update loop, so retries inside the loop do not recheck
        // membership.
        Set solroroAdminIds = ((RankingUiState) ((ObservableState) rankingViewModel.uiState.flow).getValue()).solroroAdminIds;
        String str = this.key;
        // For a key that is in the set, no state is written and the method returns unit at once.
        if (!solroroAdminIds.contains(str)) {
            while (true) {
                ObservableState stateFlow = rankingViewModel.uiStateFlow;
                Object value = stateFlow.getValue();
                // The copy is built from the value just read, so a failed compareAndSet means
                // another write came first and the loop reads again.
                if (stateFlow.compareAndSet(value, RankingUiState.copy((RankingUiState) value, false, null, null, null, null, null, new ScreenCallback(str), null, 191))) {
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
