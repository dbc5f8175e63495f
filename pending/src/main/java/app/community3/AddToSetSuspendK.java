/*
 * Adds a ShowUserInfoParams event carrying key and communityId to the events of an
 * InvitedMemberViewModel's InvitedMemberUiState, unless adminIds on the state holder already
 * contains key. create clones owner and key onto a new completion, and invoke runs the clone's
 * invokeSuspend with Unit, which returns Unit without suspending.
 */
package app.community3;

import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.suspension.SuspendLambda;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import java.util.Collection;
import kotlin.Unit;

public final class AddToSetSuspendK extends SuspendLambda implements SuspendFunction2 {
    public final InvitedMemberViewModel owner;
    public final String key;

    public AddToSetSuspendK(InvitedMemberViewModel owner, String key, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new AddToSetSuspendK(owner, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddToSetSuspendK) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        InvitedMemberViewModel owner = this.owner;

        // The lookup uses stateHolder.flow and the update uses mutableState; if key is found,
        // nothing further runs.
        if (!((InvitedMemberUiState) ((MutableStateFlow) owner.stateHolder.flow).getValue()).adminIds.contains(key)) {
            MutableStateFlow stateFlow;
            Object expected;
            InvitedMemberUiState state;
            // Retry until the event is appended without a concurrent change in between.
            do {
                // Reading expected afresh on every pass keeps the copy based on the latest state,
                // so the loop ends only once no other writer changed mutableState between this
                // read and compareAndSet. InvitedMemberUiState.copy takes one more boolean
                // argument than the copy calls on the other two state types.
                stateFlow = owner.mutableState;
                expected = stateFlow.getValue();
                state = (InvitedMemberUiState) expected;
            } while (!stateFlow.compareAndSet(expected,
                    InvitedMemberUiState.copy(state, null, 0L, false, null,
                            CollectionUtils.plus((Collection) state.events,
                                    new ShowUserInfoParams(key, owner.communityId)),
                            null, 95)));
        }
        return Unit.INSTANCE;
    }
}
