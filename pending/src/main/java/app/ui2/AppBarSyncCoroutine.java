/*
 * Suspend lambda that reacts to each InAppStoreAdInfo by resetting the view model's pendingEvent
 * job. It calls a(null) on the current job, then starts a new AppBarPollCoroutine only when
 * canFreeSolroroReceive is false. create clones the lambda with its argument in scope,
 * invokeSuspend consumes it, and invoke runs the body at once and returns Unit.
 */
package app.ui2;

import app.model2.InAppStoreAdInfo;

import kr.landebex.solroro.AppBarViewModel;

public final class AppBarSyncCoroutine extends og.h_2 implements ug.n_2 {
    public final AppBarViewModel appBarViewModel;
    public Object scope;

    public AppBarSyncCoroutine(AppBarViewModel appBarViewModel, mg.d_2 continuation) {
        this.appBarViewModel = appBarViewModel;
        super(2, continuation);
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        AppBarSyncCoroutine appBarSyncCoroutine = new AppBarSyncCoroutine(this.appBarViewModel, continuation);
        appBarSyncCoroutine.scope = value;
        return appBarSyncCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        AppBarSyncCoroutine appBarSyncCoroutine = (AppBarSyncCoroutine) create((InAppStoreAdInfo) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        appBarSyncCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        InAppStoreAdInfo inAppStoreAdInfo = (InAppStoreAdInfo) this.scope;
        AppBarViewModel appBarViewModel = this.appBarViewModel;
        lj.f1_2 job = appBarViewModel.pendingEvent;
        if (job != null) {
            job.a(null);
        }
        // When canFreeSolroroReceive is true no new job is made, so pendingEvent keeps pointing at
        // the job that was just given a(null).
        if (!inAppStoreAdInfo.canFreeSolroroReceive) {
            lj.d0_2 viewModelCoroutineScope = lj.e0_2.W0(appBarViewModel);
            // enableDateTime comes from the same info object, so each new InAppStoreAdInfo
            // replaces the value the poll works with, rather than adding a second poll.
            AppBarPollCoroutine appBarPollCoroutine = new AppBarPollCoroutine(inAppStoreAdInfo.enableDateTime, appBarViewModel, null);
            appBarViewModel.pendingEvent = mb.c1_2.J(viewModelCoroutineScope, appBarViewModel.userRepository, 0, appBarPollCoroutine, 2);
        }
        return ig.z_2.a;
    }
}
