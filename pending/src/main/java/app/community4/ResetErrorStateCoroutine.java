/*
 * Coroutine body that passes a captured Throwable to an error callback and then updates
 * CloseCommunityViewModel.uiState with a copy built from the current CloseCommunityUiState. create
 * clones the captured callback, error and view model into an instance bound to the new
 * continuation, and invoke runs that instance's invokeSuspend at once with Unit; the body has no
 * suspension point, so one call finishes it.
 */
package app.community4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetErrorStateCoroutine extends SuspendLambda implements Function2 {

    public final Function1 $onError;
    public final Throwable $error;
    /**
     * Holds the view model itself; its uiState is read when the body runs, not when the coroutine
     * is built.
     */
    public final CloseCommunityViewModel $viewModelState;

    public ResetErrorStateCoroutine(Function1 onError, Throwable error, CloseCommunityViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$onError = onError;
        this.$error = error;
        this.$viewModelState = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetErrorStateCoroutine(this.$onError, this.$error, this.$viewModelState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetErrorStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback runs first; if it throws, the state update below is skipped and uiState
        // stays as it was.
        this.$onError.invoke(this.$error);
        CloseCommunityViewModel closeCommunityViewModel = this.$viewModelState;
        MutableStateFlow stateFlow = closeCommunityViewModel.uiState;
        Object value;
        CloseCommunityUiState closeCommunityUiState;
        // drop the error that was just reported
        do {
            // Each pass rereads uiState, and compareAndSet refuses the copy if another writer
            // changed it after the read, so a concurrent update is retried against rather than
            // overwritten.
            value = stateFlow.getValue();
            closeCommunityUiState = (CloseCommunityUiState) value;
        } while (!stateFlow.compareAndSet(value, CloseCommunityUiState.copy$default(
                closeCommunityUiState,
                null,
                null,
                null,
                false,
                false,
                false,
                nn.n_2.V((Iterable) closeCommunityUiState.errors, 1),
                127
        )));
        return Unit.INSTANCE;
    }
}
