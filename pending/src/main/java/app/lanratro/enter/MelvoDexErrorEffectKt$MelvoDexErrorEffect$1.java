/*
 * Reports a pending entry error once and then clears it. When the coroutine runs, it reads
 * solroroCommonError from the state holder. If that error is non-null, it passes it to onError and
 * then writes a copy with the error cleared into the view model's uiState flow, leaving the other
 * four fields untouched. A null error makes the run a no-op. invoke builds a fresh instance
 * through create, runs it at once and returns Unit.
 */
package app.lanratro.enter;

import app.sets.StateHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.lanratro.enter.LanraTroMelvoDexEnterViewModel;

import ok.SolroroCommonError;

public final class MelvoDexErrorEffectKt$MelvoDexErrorEffect$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final StateHolder<MelvoDexEnterUiState> $stateHolder;
    public final Function1<? super SolroroCommonError, Unit> $onError;
    public final LanraTroMelvoDexEnterViewModel $this_MelvoDexErrorEffect;

    public MelvoDexErrorEffectKt$MelvoDexErrorEffect$1(StateHolder<MelvoDexEnterUiState> p0, Function1<? super SolroroCommonError, Unit> p1, LanraTroMelvoDexEnterViewModel p2, Continuation<Object> continuation) {
        super(2, continuation);
        $stateHolder = p0;
        $onError = p1;
        $this_MelvoDexErrorEffect = p2;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new MelvoDexErrorEffectKt$MelvoDexErrorEffect$1($stateHolder, $onError, $this_MelvoDexErrorEffect, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        MelvoDexErrorEffectKt$MelvoDexErrorEffect$1 lambda = (MelvoDexErrorEffectKt$MelvoDexErrorEffect$1) create(p1, p2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read or
        // written.
        ResultKt.throwOnFailure($result);
        SolroroCommonError error = $stateHolder.getValue().solroroCommonError;
        if (error != null) {
            $onError.invoke(error);
            // Clears the error once it has been reported
            MutableStateFlow<MelvoDexEnterUiState> uiState = $this_MelvoDexErrorEffect.uiState;
            MelvoDexEnterUiState value;
            // The loop rereads the value and retries whenever another writer changed uiState
            // between getValue and compareAndSet, so that write is not lost. Mask 15 keeps info,
            // time, the requesting flag and state.
            while (!uiState.compareAndSet(value = uiState.getValue(), MelvoDexEnterUiState.copy(value, null, 0L, false, null, null, 15))) {}
        }
        return Unit.INSTANCE;
    }
}
