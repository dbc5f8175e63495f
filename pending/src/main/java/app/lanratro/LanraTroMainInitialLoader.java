/*
 * A two-argument suspend lambda that starts a LoadWeeklyScheduleJob for its LanraTroMainViewModel
 * inside that view model's own coroutine scope. create binds a fresh instance to the same view
 * model and a new continuation, invoke runs that instance at once with Unit, and invokeSuspend
 * does the launch without suspending itself.
 */
package app.lanratro;

import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel;

import app.base.Unit;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.coroutines.impl.SuspendLambda;

import app.coroutines2.Continuation2;

import app.functions.Function2;

import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.CoroutineScope;

import app.payment.ui.UiComposablesKt;

import app.suspension.CoroutineSingletons;

public final class LanraTroMainInitialLoader extends SuspendLambda implements Function2 {
    public final LanraTroMainViewModel viewModel;

    public LanraTroMainInitialLoader(LanraTroMainViewModel lanraTroMainViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = lanraTroMainViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LanraTroMainInitialLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; create ignores it, so the launched job belongs to the
        // view model's scope rather than the caller's.
        return ((LanraTroMainInitialLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        LanraTroMainViewModel lanraTroMainViewModel = this.viewModel;
        return CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(lanraTroMainViewModel), null, 0, new LoadWeeklyScheduleJob(lanraTroMainViewModel, null), 3);
    }
}
