/*
 * Coroutine body that takes a collected List and stores it in FeedViewModel.uiState, retrying the
 * compare-and-set until no other writer has changed the state in between. create attaches the list
 * to a fresh instance, and invoke runs that instance at once without suspending.
 */
package app.feed2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stores a collected list into the ui state of the view model. */
public final class FetchPointsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectedList;
    public final FeedViewModel viewModel;

    public FetchPointsContinuation(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchPointsContinuation fetchPointsContinuationProcessFollowPointsWeb = new FetchPointsContinuation(this.viewModel, continuation);
        // Each run gets its own instance, so collectedList is never shared between overlapping
        // runs.
        fetchPointsContinuationProcessFollowPointsWeb.collectedList = obj;
        return fetchPointsContinuationProcessFollowPointsWeb;
    }

    @Override
    public final Object invoke(Object collectedList, Object obj) {
        return ((FetchPointsContinuation) create((List) collectedList, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTabUiState currentState;
        HomeTabUiState uiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null list passes the cast and is stored as is. The list is not copied, so later
        // changes to it show up in the state.
        List list = (List) this.collectedList;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            currentState = (HomeTabUiState) mutableStateFlow.getValue();
            // list is the first copy argument after currentState (position 0), and -2 equals ~1,
            // which is every bit set except bit 0.
            uiState2 = HomeTabUiState.copy(currentState, list, null, false, null, null, false, null, null, false, null, false,
                    null, false, false, false, null, false, false, null, false, false, null, null, null, false, null, null, false,
                    null, false, false, null, null, false, null, null, -2, 15);
        } while (!mutableStateFlow.compareAndSet(currentState, uiState2));
        return Unit.INSTANCE;
    }
}
