/*
 * Coroutine body that hands the captured Throwable to the onError callback and then removes the
 * first entry of the errors list in the view model's state flow. create builds a fresh instance
 * for each start, carrying the same callback, error and view model. invoke runs that instance
 * straight through without suspending.
 */
package app.community7;

import co.SuspendFunction2;
import app.ui4.ResultKt;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import app.ui5.CollectionUtils;
import app.coroutines.CoroutineScope;
import rn.Continuation2;
import app.flow6.MutableStateFlow;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

/** Reports the error, then drops the first queued error from the UI state. */
public final class ErrorClearer extends SuspendLambda implements SuspendFunction2 {
    public final Throwable $it;
    public final Function1 $onError;
    public final UserInfoViewModel this$0;

    public ErrorClearer(Function1 onError, Throwable error, UserInfoViewModel userInfoViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.$onError = onError;
        this.$it = error;
        this.this$0 = userInfoViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ErrorClearer(this.$onError, this.$it, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorClearer) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        MutableStateFlow uiState;
        EditCommunityInfoUiState editCommunityInfoUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the callback runs or any state is touched.
        ResultKt.throwIfFailure(result);
        this.$onError.invoke(this.$it);
        UserInfoViewModel userInfoViewModel = this.this$0;
        // Retry loop: it rereads the state and rebuilds the copy until compareAndSet succeeds, so
        // an update made by another writer between the read and the write is not overwritten. The
        // only value computed from the current state is the errors list with its first element
        // dropped.
        do {
            uiState = userInfoViewModel.uiState;
            value = uiState.getValue();
            editCommunityInfoUiState = (EditCommunityInfoUiState) value;
        } while (!uiState.compareAndSet(value, EditCommunityInfoUiState.copy$default(editCommunityInfoUiState, false, null, null, null, null, null, false, null, false, CollectionUtils.drop((Iterable) editCommunityInfoUiState.errors, 1), 1023)));
        return Unit.INSTANCE;
    }
}
