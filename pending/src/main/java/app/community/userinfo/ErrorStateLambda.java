/*
 * Suspend block that reports one pending error and then dequeues it from a UserBanViewModel's
 * uiState flow. create copies the three captured values into a new instance bound to the given
 * continuation, and invoke runs that copy at once with Unit. The body never suspends. It calls the
 * callback with the stored Throwable, then replaces the state with a copy whose errors list lacks
 * its first element.
 */
package app.community.userinfo;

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

public final class ErrorStateLambda extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final UserBanViewModel viewModel;

    public ErrorStateLambda(Function1 errorCb, Throwable throwable, UserBanViewModel vm, Continuation cont) {
        super(2, cont);
        this.onError = errorCb;
        this.error = throwable;
        this.viewModel = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ErrorStateLambda(this.onError, this.error, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The callback runs before the dequeue, so while it runs uiState still holds the errors
        // list unchanged.
        this.onError.invoke(this.error);
        // Remove the handled error from the pending queue.
        MutableStateFlow stateFlow;
        Object current;
        UserInfoUiState userInfoUiState;
        // Compare-and-set with retry: if another writer changes the state between getValue and
        // compareAndSet, the copy is rebuilt from the fresh value and no concurrent update is
        // lost. Errors [a, b] become [b], and an empty list stays empty.
        do {
            stateFlow = this.viewModel.uiState;
            current = stateFlow.getValue();
            userInfoUiState = (UserInfoUiState) current;
        } while (!stateFlow.compareAndSet(current, UserInfoUiState.copy$default(userInfoUiState, null, false, null, null, null, null, CollectionsKt.drop((Iterable) userInfoUiState.errors, 1), 127)));
        return unit;
    }
}
