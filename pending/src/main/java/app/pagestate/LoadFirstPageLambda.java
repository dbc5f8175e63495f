/*
 * Suspend block that reads the first event from the CommunityStateUiState snapshot held in
 * pagesState and removes one event from the head of the view model's uiState events list. It then
 * passes that event's communityId to onLoaded. create and invoke rebuild the block on a new
 * continuation and run it once with Unit. The body never suspends.
 */
package app.pagestate;

import androidx.fragment.app.g0_2;

import compose.runtime.internal.w0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadFirstPageLambda extends SuspendLambda implements Function2 {
    public final CommunityViewModel viewModel;
    public final Function1 onLoaded;
    public final w0_2 pagesState;

    public LoadFirstPageLambda(CommunityViewModel vm, Function1 callback, w0_2 ms, Continuation cont) {
        super(2, cont);
        this.viewModel = vm;
        this.onLoaded = callback;
        this.pagesState = ms;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadFirstPageLambda(this.viewModel, this.onLoaded, this.pagesState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFirstPageLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // CollectionsKt.first throws NoSuchElementException when events is empty, so the block
        // needs at least one pending event. A null head fails the instanceof test and raises
        // g0_2(0) before any state changes.
        CommunityStateChecked stateEvent = (CommunityStateChecked) CollectionsKt.first(((CommunityStateUiState) this.pagesState.getValue()).events);
        if (!(stateEvent instanceof CommunityStateChecked)) {
            throw new g0_2(0);
        }
        // Remove the handled event from the pending queue.
        MutableStateFlow stateFlow;
        Object current;
        CommunityStateUiState communityStateUiState;
        // The event is read from pagesState but removed from viewModel.uiState, using
        // compare-and-set with retry. Events [e1, e2] become [e2], and a concurrent writer causes
        // a retry on the fresh value rather than a lost update.
        do {
            stateFlow = this.viewModel.uiState;
            current = stateFlow.getValue();
            communityStateUiState = (CommunityStateUiState) current;
        } while (!stateFlow.compareAndSet(current, CommunityStateUiState.copy$default(communityStateUiState, false, CollectionsKt.drop((Iterable) communityStateUiState.events, 1), null, 11)));
        // onLoaded runs only after the dequeue succeeds, so while it runs uiState no longer holds
        // that event.
        String communityId = stateEvent.communityId;
        this.onLoaded.invoke(communityId);
        return unit;
    }
}
