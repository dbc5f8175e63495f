/*
 * Coroutine body that acts on a pending refresh request read from the account state. When
 * readState(accountState) reports refreshRequested, it runs the onRefresh callback and then
 * rewrites the view model's uiState so that one flag is cleared; otherwise it leaves everything
 * untouched. The callback always runs before the state change, and neither happens when no refresh
 * was requested.
 */
package app.galnenor.open;

import app.galnenor.open2.QualaNiaMainViewState;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.ui5.ComponentsKt;
import app.sets.j3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel;

public final class GalnenorRefreshLambda extends SuspendLambda implements Function2 {
    public final j3_2 accountState;
    public final Function0 onRefresh;
    public final QualaNiaMainViewModel viewModel;

    public GalnenorRefreshLambda(Function0 function0, QualaNiaMainViewModel qualaNiaMainViewModel, j3_2 accountState, Continuation continuation) {
        this.onRefresh = function0;
        this.viewModel = qualaNiaMainViewModel;
        this.accountState = accountState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new GalnenorRefreshLambda(this.onRefresh, this.viewModel, this.accountState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GalnenorRefreshLambda)this.create(object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(object);
        // The account state is read once per run, so a request set after this read is not seen by
        // this run.
        if (ComponentsKt.readState(this.accountState).refreshRequested) {
            // The callback runs before uiState changes, so an exception thrown from it leaves the
            // flag still set.
            this.onRefresh.invoke();
            final MutableStateFlow uiState = this.viewModel.uiState;
            Object value;
            // Mask 223 keeps every field except the sixth, which is set to false.
            while (!uiState.compareAndSet(value = uiState.getValue(),
                    QualaNiaMainViewState.copy((QualaNiaMainViewState) value, null, false, null, null, null, false, null, null, 223))) {
            }
        }
        return Unit.INSTANCE;
    }
}
