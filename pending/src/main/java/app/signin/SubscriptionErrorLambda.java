/*
 * Passes one captured error to a callback, then removes the first entry from the sign-in screen's
 * error list. The callback, the error and the view model are captured at construction. create
 * makes a fresh copy for each continuation, and invoke runs invokeSuspend directly with Unit. The
 * removal is a compare-and-set loop on the view model's uiState flow, retried until no other write
 * slips in between the read and the swap.
 */
package app.signin;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionErrorLambda
        extends SuspendLambda
        implements Function2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final SignInViewModel $viewModel;

    public SubscriptionErrorLambda(Function1 onError,
                            Throwable error,
                            SignInViewModel signInViewModel,
                            Continuation continuation) {
        super(2, continuation);
        $onError = onError;
        $error = error;
        $viewModel = signInViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new SubscriptionErrorLambda($onError, $error, $viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        return ((SubscriptionErrorLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback is invoked before the state update, so if it throws, the error list keeps
        // its head entry.
        $onError.invoke($error);
        SignInViewModel signInViewModel = $viewModel;
                // Remove the handled error from the state.
                while (true) {
                        MutableStateFlow mutableStateFlow = signInViewModel.uiState;
                        Object value = mutableStateFlow.getValue();
                        SignInUiState signInUiState = (SignInUiState) value;
                        // The new state is a copy whose errors list lacks its first element, and
                        // an empty list stays empty under drop. A failed compareAndSet means the
                        // value changed since it was read, so the loop rereads it and tries again.
                        if (mutableStateFlow.compareAndSet(value,
                                SignInUiState.copy(signInUiState, false, false, false, null, null, null, null, CollectionsKt.drop(signInUiState.errors, 1), 127))) {
                                break;
                        }
                }
        return Unit.INSTANCE;
    }
}
