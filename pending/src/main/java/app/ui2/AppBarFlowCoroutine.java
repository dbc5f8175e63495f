/*
 * Two-argument suspend lambda that takes an EventPassInfo and swaps the view model's pendingAction
 * job. It first calls a(null) on the job being replaced, then stores a new job that mb.c1_2.J
 * builds around an AppBarTimerCoroutine for that event. create makes a fresh instance per call and
 * puts its argument in scope, and invokeSuspend reads it from there. invoke runs the body straight
 * through and returns Unit.
 */
package app.ui2;

import app.model2.EventPassInfo;

import kr.landebex.solroro.AppBarViewModel;

public final class AppBarFlowCoroutine extends og.h_2 implements ug.n_2 {
    public final AppBarViewModel appBarViewModel;
    /**
     * Set only by create and read once by invokeSuspend. invoke casts the incoming value to
     * EventPassInfo before storing it, so any other argument type fails there.
     */
    public Object scope;

    public AppBarFlowCoroutine(AppBarViewModel appBarViewModel, mg.d_2 continuation) {
        this.appBarViewModel = appBarViewModel;
        super(2, continuation);
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        AppBarFlowCoroutine appBarFlowCoroutine = new AppBarFlowCoroutine(this.appBarViewModel, continuation);
        appBarFlowCoroutine.scope = value;
        return appBarFlowCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AppBarFlowCoroutine appBarFlowCoroutine = (AppBarFlowCoroutine) create((EventPassInfo) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        appBarFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        EventPassInfo eventPassInfo = (EventPassInfo) this.scope;
        AppBarViewModel appBarViewModel = this.appBarViewModel;
        lj.f1_2 job = appBarViewModel.pendingAction;
        // The previous job is dealt with before its reference is overwritten, because afterwards
        // nothing holds it. It is null until the first event has been handled.
        if (job != null) {
            job.a(null);
        }
        lj.d0_2 viewModelCoroutineScope = lj.e0_2.W0(appBarViewModel);
        AppBarTimerCoroutine appBarTimerCoroutine = new AppBarTimerCoroutine(appBarViewModel, eventPassInfo, null);
        // The new job is kept so the next EventPassInfo can reach it through the same a(null)
        // call.
        appBarViewModel.pendingAction = mb.c1_2.J(viewModelCoroutineScope, appBarViewModel.userRepository, 0, appBarTimerCoroutine, 2);
        return ig.z_2.a;
    }
}
