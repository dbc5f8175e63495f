/*
 * Starts a detail fetch for a QualaNiaDetailViewModel. create binds a new job to the same view
 * model, and invoke runs it at once. The body launches a FetchListSuspend coroutine through
 * CoroutineLauncher, in a scope taken from the view model.
 */
package app.campaign;

import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel;

import app.obritec.ui2.CoroutineLauncher;

import app.galnenor.open2.FetchListSuspend;

import app.payment.ui.d0_2;

import ug.n_2;

import og.h_2;

import app.coroutines2.d_2;

import ig.z_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class LoadGalnenorDetailJob extends h_2 implements n_2 {
    public final QualaNiaDetailViewModel viewModel;

    public LoadGalnenorDetailJob(QualaNiaDetailViewModel qualaNiaDetailViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = qualaNiaDetailViewModel;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new LoadGalnenorDetailJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadGalnenorDetailJob loadGalnenorDetailJob = (LoadGalnenorDetailJob) create((d0_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        loadGalnenorDetailJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        QualaNiaDetailViewModel qualaNiaDetailViewModel = this.viewModel;
        // Calling getClass throws on a null view model, so nothing is launched in that case.
        qualaNiaDetailViewModel.getClass();
        // The launch is not awaited; the body returns right after starting the fetch.
        CoroutineLauncher.launch(lj.e0_2.W0(qualaNiaDetailViewModel), null, 0, new FetchListSuspend(qualaNiaDetailViewModel, null), 3);
        return z_2.a;
    }
}
