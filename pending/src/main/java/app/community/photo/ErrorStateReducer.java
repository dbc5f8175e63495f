/*
 * Coroutine body that reports one captured error and then shortens the pending error list in a
 * SignUpViewModel's detail state. The callback runs before the state update, so an exception
 * thrown by onError propagates and leaves the list unchanged. The update is a
 * read-copy-compareAndSet loop on uiStateFlow.
 */
package app.community.photo;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import co.Function2;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

/**
 * Hands the captured error to {@link #onError}, then removes the first
 * pending error from the detail UI state.
 */
public final class ErrorStateReducer extends SuspendLambda implements Function2 {

    public final Function1 onError;
    public final Throwable error;
    public final SignUpViewModel stateHolder;

    /**
     * @param error failure passed to the callback.
     * @param stateHolder holder whose first pending error is dropped.
     */
    public ErrorStateReducer(Function1 onError, Throwable error, SignUpViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorStateReducer(onError, error, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateReducer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The error passed here is the captured one; it is not read from state.errors.
        this.onError.invoke(this.error);
        SignUpViewModel signUpViewModel2 = this.stateHolder;
        MutableStateFlow flow;
        Object value;
        CommunityTalraRelDetailUiState state;
        // Drop the error that was just reported
        do {
            // Retried until compareAndSet succeeds on a value nobody else changed. Each retry
            // drops the first element of the current errors list by position and does not compare
            // it with error.
            flow = signUpViewModel2.uiStateFlow;
            value = flow.getValue();
            state = (CommunityTalraRelDetailUiState) value;
        } while (!flow.compareAndSet(value, CommunityTalraRelDetailUiState.copy(state, 0, false, false, null, null,
                CollectionUtils.drop((Iterable) state.errors, 1), 255)));
        return Unit.INSTANCE;
    }
}
