/*
 * Runs once as a coroutine body. It first reports a stored Throwable through onError, then removes
 * the first entry from the errors list in ArtistViewModel's uiState. create and invoke follow the
 * usual single-shot pattern: invoke builds a fresh instance with the same captures and runs
 * invokeSuspend to completion with no suspension.
 */
package app.ui.compose;

import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdater extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final ArtistViewModel viewModel;

    public StateUpdater(Function1 onError, Throwable error, ArtistViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StateUpdater(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        StateUpdater updater = (StateUpdater) this.create(((CoroutineScope) scope), ((Continuation) continuation));
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        DialogComponents.throwIfFailure(result);
        // The callback runs before the state update, so while it runs the error is still at the
        // head of errors.
        this.onError.invoke(this.error);
        ArtistViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow;
        Object current;
        ArtistUiState artistUiState;
        // Drop the error that has just been reported.
        do {
            mutableStateFlow = viewModel.uiState;
            current = mutableStateFlow.getValue();
            artistUiState = ((ArtistUiState) current);
        }
        while (!mutableStateFlow.compareAndSet(current, ArtistUiState.copy$default(artistUiState, false, null, null, null, false, false, 0L, false, null, false, null, null, null, null, null, null, null, null, null, null, null, 0L, false, null, CollectionsKt.drop(artistUiState.errors, 1), 33554431)));
        return Unit.INSTANCE;
    }
}
