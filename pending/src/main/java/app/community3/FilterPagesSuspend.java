/*
 * Runs as a coroutine body that takes a pair of a search string and a member list. It stores the
 * members whose nickname contains that string, ignoring case, as the filtered list in the
 * banned-member view model's UI state. create keeps its first argument in input, which
 * invokeSuspend unpacks at its start. The store retries compareAndSet on mutableUiState, and the
 * filter is recomputed on every pass, so the result always matches the state it replaced.
 */
package app.community3;

import community.CommunityMemberItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FilterPagesSuspend extends SuspendLambda implements Function2 {
    /**
     * Holds the Pair given to create. It is set before invokeSuspend runs and read once at its
     * start.
     */
    public Object input;
    public final BannedMemberViewModel viewModel;

    public FilterPagesSuspend(BannedMemberViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FilterPagesSuspend filterPagesSuspend = new FilterPagesSuspend(this.viewModel, continuation);
        filterPagesSuspend.input = obj;
        return filterPagesSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterPagesSuspend filterPagesSuspend = (FilterPagesSuspend) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filterPagesSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair pair = (Pair) this.input;
        String str = (String) pair.getFirst();
        // Elements are cast to CommunityMemberItem while filtering, so any other element type
        // throws ClassCastException.
        List list = (List) pair.getSecond();
        MutableStateFlow stateFlow = this.viewModel.mutableUiState;
        Object value;
        CommunityMemberUiState communityMemberUiState;
        List filtered;
        // Retries until the filtered list is stored without a concurrent change in between.
        do {
            value = stateFlow.getValue();
            communityMemberUiState = (CommunityMemberUiState) value;
            // An empty query stores an empty list rather than matching everyone. For example,
            // query "" over three members stores nothing, while query "an" keeps members nicknamed
            // "Anna" and "Dan".
            if (str.length() == 0) {
                filtered = EmptyList.INSTANCE;
            } else {
                ArrayList matches = new ArrayList<>();
                for (Object item : (Iterable) list) {
                    // The third argument, true, makes this substring test ignore case.
                    if (StringsKt.contains(((CommunityMemberItem) item).nickname, str, true)) {
                        matches.add(item);
                    }
                }
                filtered = matches;
            }
        } while (!stateFlow.compareAndSet(value, CommunityMemberUiState.copy$default(communityMemberUiState, null, false, null, filtered, 0L, null, null, false, false, null, null, null, 8175)));
        return Unit.INSTANCE;
    }
}
