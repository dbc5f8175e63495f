/*
 * Runs as a coroutine body that queues a PendingMemberEvent for one user on the banned-member view
 * model, unless that user is already an admin. The admin check reads the view model's uiState
 * flow. The write goes through mutableUiState in a compare-and-set retry loop, so the events list
 * is replaced only when no other writer changed the state in between. create copies the captured
 * view model and user id into a fresh instance, and invoke runs that instance once and returns
 * Unit.
 */
package app.community3;

import java.util.Collection;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddIfMissingSuspend extends SuspendLambda implements Function2 {
    public final BannedMemberViewModel viewModel;
    public final String userId;

    public AddIfMissingSuspend(BannedMemberViewModel viewModel, String userId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddIfMissingSuspend(this.viewModel, this.userId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddIfMissingSuspend addIfMissingSuspend = (AddIfMissingSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend receives Unit as its resumed result, and its return value is dropped
        // because invoke returns Unit either way.
        addIfMissingSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BannedMemberViewModel viewModel = this.viewModel;
        // The admin set is read once, before the loop, so retries of the loop do not check it
        // again.
        Set adminIds = ((CommunityMemberUiState) ((MutableStateFlow) viewModel.uiState.flow).getValue()).adminIds;
        String userId = this.userId;
        if (!adminIds.contains(userId)) {
            MutableStateFlow stateFlow;
            Object value;
            CommunityMemberUiState communityMemberUiState;
            // Each pass re-reads the current state and builds a copy whose events list is the old
            // list with PendingMemberEvent(userId, communityId) appended. If compareAndSet fails
            // because the value changed, that copy is thrown away and rebuilt from the newer
            // state.
            do {
                stateFlow = viewModel.mutableUiState;
                value = stateFlow.getValue();
                communityMemberUiState = (CommunityMemberUiState) value;
            } while (!stateFlow.compareAndSet(value, CommunityMemberUiState.copy$default(communityMemberUiState, null, false, null, null, 0L, null, null, false, false, null, CollectionsKt.plus((Collection) communityMemberUiState.events, new PendingMemberEvent(userId, viewModel.communityId)), null, 6143)));
        }
        return Unit.INSTANCE;
    }
}
