/*
 * Handles one queued error for the post form: it passes the captured Throwable to onError, then
 * removes the head of the view model's errors list. invoke builds a fresh instance through create
 * and runs invokeSuspend straight away. invokeSuspend never suspends, so the whole step finishes
 * inside the call.
 */
package app.community.postform;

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

public final class ErrorSuspendLambda extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final NewsViewModel viewModel;

    public ErrorSuspendLambda(Function1 function1, Throwable th, NewsViewModel newsViewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.viewModel = newsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorSuspendLambda(this.onError, this.error, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        // The CoroutineScope argument is only cast, not used; the new instance carries the same
        // callback, error and view model.
        ErrorSuspendLambda lambda = (ErrorSuspendLambda) create((CoroutineScope) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Called once and before the state update, so the callback sees the error even if the loop
        // below has to retry.
        this.onError.invoke(this.error);
        NewsViewModel newsViewModel = this.viewModel;
        // Read, copy, compareAndSet: if another writer changed uiState in between, the CAS fails
        // and the copy is rebuilt from the newer value, so that writer's change is not lost.
        while (true) {
            MutableStateFlow uiState = newsViewModel.uiState;
            Object value = uiState.getValue();
            CommunityWritePostFormUiState communityWritePostFormUiState = (CommunityWritePostFormUiState) value;
            // drop(1) on an empty errors list yields an empty list rather than throwing. The
            // literal false and null arguments are not applied for fields whose mask bit is set;
            // those fields keep their current values.
            if (uiState.compareAndSet(value, CommunityWritePostFormUiState.copy$default(communityWritePostFormUiState, false, false, false, null, false, false, false, null, CollectionsKt.drop((Iterable) communityWritePostFormUiState.errors, 1), 1023)))
                return Unit.INSTANCE;
        }
    }
}
