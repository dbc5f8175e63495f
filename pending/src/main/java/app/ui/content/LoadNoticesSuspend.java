package app.ui.content;

import ig.z_2;

import app.coroutines2.Continuation2;

import kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.UiComposablesKt;
import app.payment.ui.d0_2;

import ng.a_2;

import og.h_2;

import ug.n_2;

/**
 * Coroutine body that launches NoticesLoader in the view model's scope and then completes without
 * suspending itself.
 */
public final class LoadNoticesSuspend extends h_2 implements n_2 {
    public final QualaNiaNoticesViewModel model;

    public LoadNoticesSuspend(QualaNiaNoticesViewModel qualaNiaNoticesViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.model = qualaNiaNoticesViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadNoticesSuspend(this.model, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create builds a fresh instance on each call, so every invocation runs with its own
        // continuation.
        return ((LoadNoticesSuspend) create((d0_2) scope, (Continuation2) continuation)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any work starts.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        QualaNiaNoticesViewModel qualaNiaNoticesViewModel = this.model;
        qualaNiaNoticesViewModel.getClass();
        // Fire-and-forget: this returns before loading finishes.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(qualaNiaNoticesViewModel), null, 0, new NoticesLoader(qualaNiaNoticesViewModel, null), 3);
        return z_2.a;
    }
}
