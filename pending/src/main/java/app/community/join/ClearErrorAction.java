/*
 * Reports one error to a callback and then drops the first entry from the join screen's error
 * list. The constructor captures the callback, the error and the view model. create builds a new
 * instance for each continuation, and invoke runs invokeSuspend at once with Unit. The state
 * change is a compare-and-set retry loop on the view model's uiState flow, so the removal is
 * applied to the current value even when another writer changes it in between.
 */
package app.community.join;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearErrorAction
        extends SuspendLambda
        implements Function2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final CommunityJoinViewModel $stateHolder;

    public ClearErrorAction(Function1 onError,
                     Throwable error,
                     CommunityJoinViewModel communityJoinViewModel,
                     Continuation continuation) {
        super(2, continuation);
        $onError = onError;
        $error = error;
        $stateHolder = communityJoinViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new ClearErrorAction($onError, $error, $stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        return ((ClearErrorAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback runs before the state is touched, so an exception thrown from it propagates
        // and leaves the error list unchanged.
        $onError.invoke($error);
        CommunityJoinViewModel communityJoinViewModel = $stateHolder;
        // Remove the handled error from the state.
        while (true) {
            MutableStateFlow mutableStateFlow = communityJoinViewModel.uiState;
            Object value = mutableStateFlow.getValue();
            JoinUiState joinUiState = (JoinUiState) value;
            // errors becomes the list minus its head; drop on an empty list returns an empty list,
            // so an already empty list stays empty. When compareAndSet fails because the value
            // changed after getValue, the loop reads it again and retries.
            if (mutableStateFlow.compareAndSet(value,
                    JoinUiState.copy(joinUiState, false, false, false, null, false, null, CollectionsKt.drop(joinUiState.errors, 1), 63))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
