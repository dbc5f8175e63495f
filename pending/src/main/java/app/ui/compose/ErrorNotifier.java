/*
 * Runs once as a coroutine body and reports the current paging failure, if any, to onError. create
 * builds a fresh instance that captures the same PagingItems and callback. invoke builds that
 * instance and calls invokeSuspend directly. invokeSuspend has no suspension point, so the whole
 * check finishes within that call. At most one error is delivered per run.
 */
package app.ui.compose;

import app.ui4.DialogComponents;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorNotifier extends SuspendLambda implements Function2 {
    public final PagingItems viewModel;
    public final Function1 onError;

    public ErrorNotifier(PagingItems viewModel, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorNotifier(this.viewModel, this.onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorNotifier notifier = (ErrorNotifier) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through throwIfFailure before any paging state is read.
        DialogComponents.throwIfFailure(result);
        // Report a refresh failure first, otherwise an append failure.
        LoadState refresh = this.viewModel.snapshot().refresh;
        FailureState failure = refresh instanceof FailureState ? ((FailureState) refresh) : null;
        if (failure == null) {
            // This is a second snapshot() call, so append is read from a snapshot taken after the
            // one that supplied refresh.
            LoadState append = this.viewModel.snapshot().append;
            if (append instanceof FailureState) {
                failure = (FailureState) append;
            }
        }

        if (failure != null) {
            Throwable error = failure.error;
            // A failure state with a null error leads to no callback.
            if (error != null) {
                this.onError.invoke(error);
            }
        }

        return Unit.INSTANCE;
    }
}
