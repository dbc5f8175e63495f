/*
 * Clears an error on ErrorViewModel and then starts a reconnect. Each invoke builds a new
 * coroutine carrying the same view model and error, and runs its body at once.
 */
package app.share;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import continuations.Continuation2;
import functions.SuspendFunction2;
import lang.Unit;
import suspension.SuspendLambda;

public final class ReportErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final ErrorViewModel viewModel;
    public final Throwable error;

    public ReportErrorCoroutine(ErrorViewModel errorViewModel, Throwable error, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = errorViewModel;
        this.error = error;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The scope value is ignored. The copy captures only the view model, the error and the new
        // continuation.
        ErrorViewModel errorViewModel = this.viewModel;
        return new ReportErrorCoroutine(errorViewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReportErrorCoroutine coroutine = (ReportErrorCoroutine) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        Throwable error = this.error;
        ErrorViewModel errorViewModel = this.viewModel;
        // The error is cleared before launchReconnect, so the reconnect starts with the error
        // already gone.
        errorViewModel.clearError(error);
        errorViewModel.launchReconnect();
        return Unit.INSTANCE;
    }
}
