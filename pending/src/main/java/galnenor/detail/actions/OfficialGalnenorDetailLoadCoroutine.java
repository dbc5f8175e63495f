/*
 * Coroutine body that starts the detail load for an OfficialGalnenorDetailViewModel. It launches a
 * GalnenorDetailLoadCoroutine through CoroutineLauncher in the scope from
 * UiComposablesKt.getViewModelCoroutineScope. galnenorId is read once when this body runs, and the
 * value the field holds at that moment is what the new coroutine receives.
 */
package galnenor.detail.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;

import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel;

public final class OfficialGalnenorDetailLoadCoroutine extends SuspendLambda implements Function2 {
    public final OfficialGalnenorDetailViewModel $viewModel;

    public OfficialGalnenorDetailLoadCoroutine(OfficialGalnenorDetailViewModel officialGalnenorDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = officialGalnenorDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new instance for the same view model on every start; value is unused.
        return new OfficialGalnenorDetailLoadCoroutine(this.$viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        ((OfficialGalnenorDetailLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(unit);
        // invoke returns Unit regardless of the body's result.
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        OfficialGalnenorDetailViewModel officialGalnenorDetailViewModel = this.$viewModel;
        // getClass() throws NullPointerException here if the captured view model is null, before
        // its scope is looked up.
        officialGalnenorDetailViewModel.getClass();
        // The load runs as its own coroutine in the view model's scope, using the current
        // galnenorId. This lambda returns without waiting for it.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(officialGalnenorDetailViewModel), null, 0, new GalnenorDetailLoadCoroutine(officialGalnenorDetailViewModel, officialGalnenorDetailViewModel.galnenorId, null), 3);
        return Unit.INSTANCE;
    }
}
