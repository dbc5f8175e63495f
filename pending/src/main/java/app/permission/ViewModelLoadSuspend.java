/*
 * Coroutine body that starts a RefreshJob for a GuideViewModel in the scope obtained from c1_2.i
 * on that view model. launch returns at once, so this body finishes without waiting for the
 * refresh. Each run starts a new job. invoke runs the body once and returns Unit.
 */
package app.permission;

import androidx.lifecycle.c1_2;

import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.functions.SuspendFunction2;

import app.core.Unit;

import app.continuations.Continuation2;

import app.lambdas.SuspendLambda;

public final class ViewModelLoadSuspend extends SuspendLambda implements SuspendFunction2 {
    public final GuideViewModel viewModel;

    public ViewModelLoadSuspend(GuideViewModel guideViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = guideViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ViewModelLoadSuspend(this.viewModel, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelLoadSuspend viewModelLoadSuspend = (ViewModelLoadSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        viewModelLoadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        GuideViewModel guideViewModel = this.viewModel;
        // getClass is called only for its effect: a null viewModel throws NullPointerException
        // here, before anything is launched.
        guideViewModel.getClass();
        CoroutineBuilders.launch(c1_2.i(guideViewModel), null, null, new RefreshJob(guideViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
