/*
 * Restarts the entry flow when this effect runs. It resets the loading view model, then launches a
 * MelvoDexEnterRefreshLambda on the enter view model. invoke creates a fresh instance and runs it
 * immediately, returning Unit without suspending.
 */
package app.lanratro.enter;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.lanratro.enter.LanraTroMelvoDexEnterViewModel;
import kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel;

public final class MelvoDexLoadingEffectKt$MelvoDexLoadingEffect$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MelvoDexLoadingViewModel $loadingViewModel;
    public final LanraTroMelvoDexEnterViewModel $this_MelvoDexLoadingEffect;

    public MelvoDexLoadingEffectKt$MelvoDexLoadingEffect$1(MelvoDexLoadingViewModel p0, LanraTroMelvoDexEnterViewModel p1, Continuation<Object> continuation) {
        super(2, continuation);
        $loadingViewModel = p0;
        $this_MelvoDexLoadingEffect = p1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new MelvoDexLoadingEffectKt$MelvoDexLoadingEffect$1($loadingViewModel, $this_MelvoDexLoadingEffect, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        MelvoDexLoadingEffectKt$MelvoDexLoadingEffect$1 lambda = (MelvoDexLoadingEffectKt$MelvoDexLoadingEffect$1) create(p1, p2);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // The reset runs synchronously here, so it is done before the refresh job is even
        // launched.
        $loadingViewModel.reset();
        LanraTroMelvoDexEnterViewModel viewModel = this.$this_MelvoDexLoadingEffect;
        // The job runs in the enter view model's viewModelScope, not the effect's scope, so its
        // lifetime follows that view model. launch returns at once and the effect does not wait
        // for the refresh to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MelvoDexEnterRefreshLambda(viewModel, null));
        return Unit.INSTANCE;
    }
}
