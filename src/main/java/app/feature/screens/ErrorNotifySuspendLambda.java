/*
 * Reports a paging load failure once. It checks the current load state of the paged items and
 * passes the error of a failed refresh, or else of a failed append, to onError. Prepend state is
 * not consulted, and nothing is called when neither load failed. invoke creates a fresh instance
 * and runs it to completion at once.
 */
package app.feature.screens;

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

public final class ErrorNotifySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyPagingItems pagingItems;
    public final Function1 onError;

    public ErrorNotifySuspendLambda(LazyPagingItems pagingItems, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.pagingItems = pagingItems;
        this.onError = onError;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifySuspendLambda(this.pagingItems, this.onError, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        ErrorNotifySuspendLambda lambda = (ErrorNotifySuspendLambda) create((CoroutineScope) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LazyPagingItems pagingItems = this.pagingItems;
        // Refresh is checked first and wins: with refresh Error(r) and append Error(a), only r is
        // reported.
        LoadState refresh = pagingItems.getLoadState().getRefresh();
        LoadState.Error failureState = null;
        LoadState.Error refreshFailure;
        if (refresh instanceof LoadState.Error) {
            refreshFailure = (LoadState.Error) refresh;
        } else {
            refreshFailure = null;
        }
        // Append is looked at only when refresh did not fail; for example, refresh NotLoading with
        // append Error(e) reports e.
        if (refreshFailure == null) {
            LoadState append = pagingItems.getLoadState().getAppend();
            if (append instanceof LoadState.Error) {
                failureState = (LoadState.Error) append;
            }
        } else {
            failureState = refreshFailure;
        }
        // A null failureState means neither load failed, so onError is not called.
        if (failureState != null) {
            Throwable th = failureState.getError();
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        return Unit.INSTANCE;
    }
}
