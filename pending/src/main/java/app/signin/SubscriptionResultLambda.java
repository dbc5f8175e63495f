/*
 * Handles the first pending sign-in event. It reads that event from the composed state held in the
 * d1.w0_2 delegate, passes its needUserAuth flag to a callback, and then removes the head of the
 * event list through the view model's uiState flow. create and invoke follow the suspend-lambda
 * pattern, with invoke running invokeSuspend immediately with Unit. The removal is retried with
 * compare-and-set until it applies to the current value.
 */
package app.signin;

import androidx.fragment.app.g0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubscriptionResultLambda
        extends SuspendLambda
        implements Function2 {
    public final Function1 $onResult;
    public final SignInViewModel $stateHolder;
    public final d1.w0_2 $uiState$delegate;

    public SubscriptionResultLambda(Function1 onResult,
                             SignInViewModel signInViewModel,
                             d1.w0_2 uiState,
                             Continuation continuation) {
        super(2, continuation);
        $onResult = onResult;
        $stateHolder = signInViewModel;
        $uiState$delegate = uiState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new SubscriptionResultLambda($onResult, $stateHolder, $uiState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope,
                               Object continuation) {
        return ((SubscriptionResultLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // firstOrNull gives null when events is empty. Casting null to NavigateToSignUp succeeds,
        // but an event of any other type throws ClassCastException here.
        NavigateToSignUp event = (NavigateToSignUp) CollectionsKt.firstOrNull(((SignInUiState) $uiState$delegate.getValue()).events);
        // null fails instanceof, so an empty event list ends in this throw and the callback is
        // never reached.
        if (!(event instanceof NavigateToSignUp)) {
            throw new g0_2(0);
        }
        // needUserAuth is a primitive boolean, so it is boxed to a Boolean before it reaches the
        // Function1 callback.
        Boolean needUserAuth = event.needUserAuth;
        $onResult.invoke(needUserAuth);
        SignInViewModel signInViewModel = $stateHolder;
        // Remove the handled event from the state.
        while (true) {
            MutableStateFlow mutableStateFlow = signInViewModel.uiState;
            Object value = mutableStateFlow.getValue();
            SignInUiState signInUiState = (SignInUiState) value;
            // events becomes the list without its head. Whenever compareAndSet finds that the
            // flow's value changed after getValue, the loop reads it again.
            if (mutableStateFlow.compareAndSet(value,
                    SignInUiState.copy(signInUiState, false, false, false, null, null, null, CollectionsKt.drop(signInUiState.events, 1), null, 191))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
