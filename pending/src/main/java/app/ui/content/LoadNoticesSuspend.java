/*
 * Wraps a request to load notices as a coroutine body. When run, it throws if the incoming result
 * is a failure, then launches a separate NoticesLoader in the QualaNiaNoticesViewModel's scope and
 * returns without waiting for it. create builds a fresh copy bound to the given continuation, and
 * invoke runs that copy, so each start uses its own instance.
 */
package app.ui.content;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.UiComposablesKt;
import app.payment.ui.d0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadNoticesSuspend extends h_2 implements n_2 {
    public final QualaNiaNoticesViewModel model;

    public LoadNoticesSuspend(QualaNiaNoticesViewModel qualaNiaNoticesViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = qualaNiaNoticesViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadNoticesSuspend(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Casts the scope to d0_2, so any other scope type fails with ClassCastException.
        return ((LoadNoticesSuspend) create((d0_2) scope, (Continuation) continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // A failed result throws here, so no load is launched.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        QualaNiaNoticesViewModel qualaNiaNoticesViewModel = this.model;
        // A null model fails here, before anything is launched.
        qualaNiaNoticesViewModel.getClass();
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(qualaNiaNoticesViewModel), null, 0, new NoticesLoader(qualaNiaNoticesViewModel, null), 3);
        return z_2.a;
    }
}
