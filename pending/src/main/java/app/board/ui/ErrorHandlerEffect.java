/*
 * Coroutine body that reports one error to a callback and then removes the first entry of the view
 * model's errors list. onError receives the captured Throwable first. A compare-and-set loop on
 * mutableState then replaces the state with a copy whose errors list has dropped its first
 * element.
 */
package app.board.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorHandlerEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ Throwable $error;
    public final /* synthetic */ Function1 $onError;
    public final /* synthetic */ CommunitySearchPostViewModel viewModel;

    public ErrorHandlerEffect(Function1 function1, Throwable th, CommunitySearchPostViewModel communitySearchPostViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = th;
        this.viewModel = communitySearchPostViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlerEffect(this.$onError, this.$error, this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorHandlerEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwIfFailure(obj);
        // The callback runs synchronously, before the state changes. If it throws, the loop below
        // is never reached and the errors list keeps its head.
        this.$onError.invoke(this.$error);
        CommunitySearchPostViewModel communitySearchPostViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object value;
        CommunitySearchPostUiState communitySearchPostUiState;
        // drop(1) removes whatever is at the head, which may not be the captured error. For
        // example, [e1, e2] becomes [e2], and an empty list stays empty. The loop retries when
        // another writer changes the state between getValue and compareAndSet.
        do {
            mutableStateFlow = communitySearchPostViewModel.mutableState;
            value = mutableStateFlow.getValue();
            communitySearchPostUiState = (CommunitySearchPostUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, CommunitySearchPostUiState.copy$default(communitySearchPostUiState, false, null, null, null, null, null, CollectionsKt.drop((Iterable) communitySearchPostUiState.errors, 1), 127)));
        return Unit.INSTANCE;
    }
}
