/*
 * Coroutine body that reports a load error to the view model when the details held in e_2 contain
 * a j0_2 value. A run reads details.d() and tests its a field, then its c field, and calls
 * onLoadError if either is a j0_2; otherwise it does nothing and finishes without suspending.
 */
package app.galnenor.open;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.j0_2;
import collect.e_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;

public final class GalnenorCheckLambda extends SuspendLambda implements Function2 {
    public final e_2 details;
    public final QualaNiaMainViewModel viewModel;

    public GalnenorCheckLambda(e_2 details, QualaNiaMainViewModel qualaNiaMainViewModel, Continuation continuation) {
        this.details = details;
        this.viewModel = qualaNiaMainViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new GalnenorCheckLambda(this.details, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GalnenorCheckLambda)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        // d() is called again for each test, and c is examined only when a is not a j0_2; because
        // of the ||, onLoadError runs at most once per run.
        if (this.details.d().a instanceof j0_2 || this.details.d().c instanceof j0_2) {
            this.viewModel.onLoadError();
        }
        return Unit.INSTANCE;
    }
}
