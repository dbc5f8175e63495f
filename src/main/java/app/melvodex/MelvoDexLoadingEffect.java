/*
 * A coroutine body that passes a pending error from the loading UI state to onReady, then removes
 * it from the view model's state flow. It reads the error from the Compose State but writes to the
 * flow. invoke creates a copy bound to the given continuation and runs it at once; the body does
 * not suspend.
 */
package app.melvodex;

import androidx.compose.runtime.State;

import app.error.ApiError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel;

public final class MelvoDexLoadingEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State stateHolder;
    public final Function1 onReady;
    public final MelvoDexLoadingViewModel viewModel;

    public MelvoDexLoadingEffect(State mutableStateHolder, Function1 onReady, MelvoDexLoadingViewModel melvoDexLoadingViewModel, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = mutableStateHolder;
        this.onReady = onReady;
        this.viewModel = melvoDexLoadingViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MelvoDexLoadingEffect(stateHolder, onReady, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MelvoDexLoadingEffect suspendLambda = (MelvoDexLoadingEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The State must hold a MelvoDexLoadingUiState. A null error means there is nothing to
        // report, and the flow is left untouched.
        ApiError solroroCommonError = ((MelvoDexLoadingUiState) this.stateHolder.getValue()).solroroCommonError;
        if (solroroCommonError != null) {
            // The callback runs before the clear, so if it throws, the error stays in the flow.
            this.onReady.invoke(solroroCommonError);
            MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
            Object value;
            // Clears the reported error, keeping every other field.
            do {
                // Retries until compareAndSet succeeds, so an update made between the read and the
                // write is kept, not overwritten. Mask 31 sets bits 1, 2, 4, 8 and 16, which keep
                // the current quiz state, count, categories and both flags. Bit 32 is clear, so
                // the passed null becomes the new error.
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, MelvoDexLoadingUiState.copy((MelvoDexLoadingUiState) value, null, 0, null, false, false, null, 31)));
        }
        return Unit.INSTANCE;
    }
}
