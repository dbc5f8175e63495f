/*
 * Coroutine body that reads the current value of the captured state flow once and runs onError
 * only when that state's event is a ShowPaymentWeb; any other event leaves it idle. invoke clones
 * the lambda through create, so each run uses a fresh instance sharing the same callback and flow.
 */
package app.ui.compose3;

import app.galnenor.open2.QualaNiaDetailUiState;
import app.galnenor.open2.ShowPaymentWeb;

import kotlin.Unit;

import app.sets.j3_2;

public final class ErrorActionSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Called with no arguments, and its return value is dropped.
     */
    public final kotlin.jvm.functions.Function0 $onError;

    public final j3_2 $stateFlow;

    public ErrorActionSuspend(kotlin.jvm.functions.Function0 onError, j3_2 stateFlow,
            kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$onError = onError;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ErrorActionSuspend($onError, $stateFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorActionSuspend) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        // The flow's value is read once and cast, so the flow must hold an
        // QualaNiaDetailUiState or this throws ClassCastException.
        QualaNiaDetailUiState state = (QualaNiaDetailUiState) this.$stateFlow.getValue();
        // The check runs once per invocation against whatever the flow holds at that moment, so a
        // later change to the event needs another run to be seen.
        if (state.event instanceof ShowPaymentWeb) {
            this.$onError.invoke();
        }
        return z_2.a;
    }
}
