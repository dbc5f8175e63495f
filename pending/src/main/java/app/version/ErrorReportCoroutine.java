/*
 * A one-shot coroutine body that reports an error and then removes one entry from the view model's
 * error list. create makes a fresh instance with the same callback, error and view model for a new
 * continuation. invoke builds one and runs invokeSuspend straight away. invokeSuspend never
 * suspends: it hands the error to onError and then updates mutableState in a compare-and-set loop.
 */
package app.version;

import base.Unit;
import app.ui5.CollectionUtils;
import continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;

public final class ErrorReportCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final VersionInfoViewModel viewModel;

    public ErrorReportCoroutine(Function1 function1, Throwable th, VersionInfoViewModel versionInfoViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.error = th;
        this.viewModel = versionInfoViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        Throwable th = this.error;
        VersionInfoViewModel versionInfoViewModel = this.viewModel;
        return new ErrorReportCoroutine(this.onError, th, versionInfoViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorReportCoroutine errorReportCoroutine = (ErrorReportCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        errorReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs before onError and the state change, so anything it throws stops both.
        DialogComponents.throwIfFailure(obj);
        Function1 function1 = this.onError;
        // onError runs once, outside the retry loop below, so a contended state update never
        // reports the same error twice.
        function1.invoke(this.error);
        VersionInfoViewModel versionInfoViewModel = this.viewModel;
        MutableStateFlow updateState;
        Object value;
        VersionUiState versionUiState;
        // Drop the first pending error, retrying until the state update wins
        do {
            // Each pass re-reads the value; compareAndSet fails when another writer replaced it
            // after getValue, and the copy is then rebuilt from the newer state, so no concurrent
            // update is lost.
            updateState = versionInfoViewModel.mutableState;
            value = updateState.getValue();
            versionUiState = (VersionUiState) value;
        } while (!updateState.compareAndSet(value, VersionUiState.copy(versionUiState, 0, CollectionUtils.drop((Iterable) versionUiState.errors, 1), 1)));
        return Unit.INSTANCE;
    }
}
