/*
 * Hands a ready entry over to the loading screen. It reads weeklyId from the enter view model, the
 * QuizInfo from the Ready state and the categories from the state holder's weekly info. It updates
 * the loading view model's uiState with the categories and launches a MelvoDexLoadingContinuation
 * in that view model's scope. It then calls onComplete and finishEnter on the enter view model.
 * The loading state is updated before the launch, and both callbacks run only after the launch
 * call returns.
 */
package app.lanratro.enter;

import androidx.lifecycle.ViewModelKt;

import app.melvodex.MelvoDexLoadingContinuation;
import app.melvodex.MelvoDexLoadingUiState;

import app.callelio.QuizInfo;

import app.sets.StateHolder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.lanratro.enter.LanraTroMelvoDexEnterViewModel;
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel;

public final class MelvoDexSubmitEffectKt$MelvoDexSubmitEffect$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MelvoDexLoadingViewModel $loadingViewModel;
    public final LanraTroMelvoDexEnterViewModel $this_MelvoDexSubmitEffect;
    public final MelvoDexEnterState $state;
    public final Function0<Unit> $onComplete;
    public final StateHolder<MelvoDexEnterUiState> $stateHolder;

    public MelvoDexSubmitEffectKt$MelvoDexSubmitEffect$1(MelvoDexLoadingViewModel p0, LanraTroMelvoDexEnterViewModel p1, MelvoDexEnterState p2, Function0<Unit> p3, StateHolder<MelvoDexEnterUiState> p4, Continuation<Object> continuation) {
        super(2, continuation);
        $loadingViewModel = p0;
        $this_MelvoDexSubmitEffect = p1;
        $state = p2;
        $onComplete = p3;
        $stateHolder = p4;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new MelvoDexSubmitEffectKt$MelvoDexSubmitEffect$1($loadingViewModel, $this_MelvoDexSubmitEffect, $state, $onComplete, $stateHolder, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        MelvoDexSubmitEffectKt$MelvoDexSubmitEffect$1 lambda = (MelvoDexSubmitEffectKt$MelvoDexSubmitEffect$1) create(p1, p2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        LanraTroMelvoDexEnterViewModel viewModel = this.$this_MelvoDexSubmitEffect;
        String weeklyId = viewModel.weeklyId;
        // Precondition: $state must be a Ready. Any other MelvoDexEnterState throws
        // ClassCastException here, before any state changes.
        QuizInfo quizInfo = ((Ready) $state).info;
        // The state holder's info must be non-null, or this dereference throws before the loading
        // state is touched.
        List categories = $stateHolder.getValue().info.categories;
        MelvoDexLoadingViewModel loadingViewModel = this.$loadingViewModel;
        MutableStateFlow<MelvoDexLoadingUiState> uiState;
        MelvoDexLoadingUiState value;
        do {
            uiState = loadingViewModel.uiState;
        } while (!uiState.compareAndSet(value = uiState.getValue(), MelvoDexLoadingUiState.copy(value, null, 0, categories, false, false, null, 59)));
        // Launched in the loading view model's viewModelScope, so the job's lifetime follows that
        // view model rather than this effect.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loadingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MelvoDexLoadingContinuation(loadingViewModel, weeklyId, quizInfo, null));
        // onComplete and finishEnter run right after the launch, without waiting for the loading
        // job to finish.
        $onComplete.invoke();
        viewModel.finishEnter();
        return Unit.INSTANCE;
    }
}
