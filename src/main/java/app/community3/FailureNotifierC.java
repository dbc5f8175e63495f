/*
 * Checks the captured LazyPagingItems for a failed load and forwards that failure to onFailure. A
 * refresh error is preferred; if refresh holds some other state, an append error is used instead.
 * Prepend and non-error states lead to no call. invoke obtains a fresh instance from create and
 * runs invokeSuspend on it right away, finishing synchronously because the body has nothing to
 * suspend on.
 */
package app.community3;

import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Same logic as FailureNotifier
public final class FailureNotifierC extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final LazyPagingItems flow;
    /**
     * Gets a single Throwable per run at most, chosen from refresh before append.
     */
    public final Function1 onFailure;

    public FailureNotifierC(LazyPagingItems flow, Function1 onFailure, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FailureNotifierC lambda = (FailureNotifierC)
            create((CoroutineScope) scope, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailureNotifierC(this.flow, this.onFailure, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        LazyPagingItems flow = this.flow;

        LoadState refresh = flow.getLoadState().getRefresh();
        LoadState.Error errorState = refresh instanceof LoadState.Error ?
            (LoadState.Error) refresh : null;

        // Reached only when refresh is not an error. For example, refresh NotLoading with append
        // Error(q) leads to onFailure(q), and with both states NotLoading nothing is called.
        if (errorState == null) {
            LoadState append = flow.getLoadState().getAppend();
            if (append instanceof LoadState.Error) {
                errorState = (LoadState.Error) append;
            }
        }

        if (errorState != null) {
            Throwable error = errorState.getError();
            if (error != null) {
                this.onFailure.invoke(error);
            }
        }

        return Unit.INSTANCE;
    }
}
