/*
 * Coroutine body whose only work is to launch another coroutine: it builds a fresh
 * GalnenorListLoader around the captured view model and hands it to CoroutineLauncher.launch, then
 * returns Unit.
 */
package app.galnenor.open;

import app.galnenor.open2.GalnenorListLoader;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;
import app.payment.ui.e0_2;

/**
 * Starts a GalnenorListLoader for the captured view model on the scope from e0_2.W0.
 */
public final class GalnenorLoadLambda extends SuspendLambda implements Function2 {
    public final QualaNiaMainViewModel viewModel;

    public GalnenorLoadLambda(QualaNiaMainViewModel qualaNiaMainViewModel, Continuation continuation) {
        this.viewModel = qualaNiaMainViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // create carries the same view model into the new instance, so every run launches a loader
        // for that one model.
        return new GalnenorLoadLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GalnenorLoadLambda)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        // This body does not wait on the launched loader and returns as soon as launch does; the
        // loader is built with null for its own continuation, and null, 0 and 3 are passed to
        // launch unchanged.
        CoroutineLauncher.launch(e0_2.W0(this.viewModel), null, 0, new GalnenorListLoader(this.viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
