/*
 * Runs as a coroutine body that passes at most one paging load error to onError. It uses the
 * refresh state's error when refresh has failed, and otherwise the append state's error when
 * append has failed. When neither state is LoadState.Error, the callback is not called. create
 * rebuilds it from the same paging items and callback, and invoke runs it once and returns Unit.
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

public final class ErrorReportSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyPagingItems pagingItems;
    public final Function1 onError;

    public ErrorReportSuspend(LazyPagingItems pagingItems, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.pagingItems = pagingItems;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportSuspend(this.pagingItems, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReportSuspend errorReportSuspend = (ErrorReportSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorReportSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The refresh state is read first, so its error takes precedence over an append error at
        // the same time.
        LoadState loadState = this.pagingItems.getLoadState().getRefresh();
        LoadState.Error failureState = loadState instanceof LoadState.Error ? (LoadState.Error) loadState : null;
        if (failureState == null) {
            // The append state is consulted only when refresh is not in error, and prepend is
            // never read.
            LoadState loadState2 = this.pagingItems.getLoadState().getAppend();
            failureState = loadState2 instanceof LoadState.Error ? (LoadState.Error) loadState2 : null;
        }
        if (failureState != null) {
            Throwable th = failureState.getError();
            // The callback runs only for a non-null Throwable.
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        return Unit.INSTANCE;
    }
}
