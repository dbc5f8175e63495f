/*
 * Suspend block that hands one pending Throwable to a callback and then dequeues it from a
 * CommunityViewModel's uiState flow. create clones the captured callback, error and view model
 * onto the given continuation, and invoke runs the clone immediately with Unit. Nothing in the
 * body suspends. The state is replaced with a copy whose errors list drops its head.
 */
package app.pagestate;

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

public final class ErrorHandlerLambda extends SuspendLambda implements Function2 {
    public final CommunityViewModel viewModel;
    public final Function1 onError;
    public final Throwable error;

    public ErrorHandlerLambda(Function1 errorCb, Throwable throwable, CommunityViewModel vm, Continuation cont) {
        super(2, cont);
        this.onError = errorCb;
        this.error = throwable;
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ErrorHandlerLambda(this.onError, this.error, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlerLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The callback runs first, so while it runs uiState still shows the error at the front of
        // errors.
        this.onError.invoke(this.error);
        // Remove the handled error from the pending queue.
        MutableStateFlow stateFlow;
        Object current;
        CommunityStateUiState communityStateUiState;
        // Retries until compareAndSet succeeds against the value it read, so a concurrent change
        // is folded into the next attempt instead of being overwritten. Errors [x, y, z] become
        // [y, z], and an empty list stays empty.
        do {
            stateFlow = this.viewModel.uiState;
            current = stateFlow.getValue();
            communityStateUiState = (CommunityStateUiState) current;
        } while (!stateFlow.compareAndSet(current, CommunityStateUiState.copy$default(communityStateUiState, false, null, CollectionsKt.drop((Iterable) communityStateUiState.errors, 1), 7)));
        return unit;
    }
}
