/*
 * Coroutine body that runs once without suspending. create builds a fresh instance holding the
 * same callback, Throwable and view model, and invoke runs it at once. The state write is a
 * compare-and-set loop, so an update made by a concurrent writer to uiState is kept rather than
 * overwritten.
 */
package app.feed2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Passes the error to the callback, then replaces the error list of the ui state
 * with the list derived from the current one.
 */
public final class CommentArgs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onError;
    public final Throwable error;
    public final FeedViewModel viewModel;

    public CommentArgs(Function1 onError, Throwable error, FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentArgs(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CommentArgs) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTabUiState currentState;
        HomeTabUiState uiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An exception thrown by onError ends the body before uiState is touched, so the error
        // entry stays in the list.
        this.onError.invoke(this.error);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            currentState = (HomeTabUiState) mutableStateFlow.getValue();
            // drop(..., 1) removes the head: errors [e1, e2] become [e2], and an empty list stays
            // empty, so this never throws for lack of entries. Unlike the other uiState updates
            // here, the mask is -1 with all bits set, and the trailing int is 7 rather than 15.
            uiState2 = HomeTabUiState.copy(currentState, null, null, false, null, null, false, null, null, false, null, false,
                    null, false, false, false, null, false, false, null, false, false, null, null, null, false, null, null, false,
                    null, false, false, null, null, false, null, kotlin.collections.CollectionsKt.drop((Iterable) currentState.getErrors(), 1), -1, 7);
        } while (!mutableStateFlow.compareAndSet(currentState, uiState2));
        return Unit.INSTANCE;
    }
}
