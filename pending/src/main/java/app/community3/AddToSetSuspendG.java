/*
 * Queues a ShowUserInfo2 event for key and the owner's communityId on a
 * CommunityManagementViewModel's JoinCommunityUiState, and skips the update when key already
 * appears in adminIds. create and invoke work as a pair: create builds a fresh instance for the
 * new completion, and invoke runs that instance's invokeSuspend with Unit at once. Nothing in the
 * body suspends, so Unit is always the result.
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

public final class AddToSetSuspendG extends SuspendLambda implements SuspendFunction2 {
    public final CommunityManagementViewModel owner;
    public final String key;

    public AddToSetSuspendG(CommunityManagementViewModel owner, String key, Continuation2 completion) {
        super(2, completion);
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new AddToSetSuspendG(owner, key, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddToSetSuspendG) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        CommunityManagementViewModel owner = this.owner;

        // Membership is checked on stateHolder.flow, but the write targets owner.state; a key
        // found in adminIds ends the body with no event queued.
        if (!((JoinCommunityUiState) ((MutableStateFlow) owner.stateHolder.flow).getValue()).adminIds.contains(key)) {
            MutableStateFlow stateFlow;
            Object expected;
            JoinCommunityUiState state;
            // Retry until the event is appended without a concurrent change in between.
            do {
                // The value read here is both the compareAndSet expectation and the source of the
                // copy, so a concurrent writer's change is never lost; the loop retries on top of
                // it.
                stateFlow = owner.state;
                expected = stateFlow.getValue();
                state = (JoinCommunityUiState) expected;
            } while (!stateFlow.compareAndSet(expected,
                    JoinCommunityUiState.copy(state, null, 0L, null,
                            CollectionUtils.plus((Collection) state.events,
                                    new ShowUserInfo2(key, owner.communityId)),
                            null, 47)));
        }
        return Unit.INSTANCE;
    }
}
