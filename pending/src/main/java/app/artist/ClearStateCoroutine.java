/*
 * Coroutine body that reports a captured Throwable to a callback and then rewrites the view
 * model's uiState. create copies the callback, error and view model into a fresh instance bound to
 * the new continuation, and invoke runs that instance's invokeSuspend at once with Unit; the body
 * has no suspension point, so one call finishes it.
 */
package app.artist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearStateCoroutine extends SuspendLambda implements Function2 {

    public final Function1 $onError;
    public final Throwable $error;
    public final ArtistViewModel $viewModel;

    public ClearStateCoroutine(Function1 onError, Throwable error, ArtistViewModel artistViewModel, Continuation continuation) {
        super(2, continuation);
        this.$onError = onError;
        this.$error = error;
        this.$viewModel = artistViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStateCoroutine(this.$onError, this.$error, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback runs before the state write; if it throws, the update below is skipped and
        // uiState stays as it was.
        this.$onError.invoke(this.$error);
        ArtistViewModel artistViewModel = this.$viewModel;
        MutableStateFlow stateFlow = artistViewModel.uiState;
        Object value;
        EvneRenUiState evneRenUiState;
        // drop the error that was just reported
        do {
            // Each pass rereads uiState, and compareAndSet rejects the copy if another writer
            // changed it after the read, so a concurrent update is retried against rather than
            // overwritten.
            value = stateFlow.getValue();
            evneRenUiState = (EvneRenUiState) value;
        } while (!stateFlow.compareAndSet(value, EvneRenUiState.copy$default(
                evneRenUiState,
                false,
                false,
                false,
                null,
                null,
                null,
                false,
                nn.n_2.V((Iterable) evneRenUiState.errors, 1),
                255
        )));
        return Unit.INSTANCE;
    }
}
