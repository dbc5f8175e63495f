/*
 * Checks the paging load states exposed by store and calls clearFilter on the order list view
 * model when the refresh load or the append load has failed. The body runs without suspending.
 * invoke makes a fresh copy through create, runs it once and returns Unit.
 */
package app.taldavan;

import app.common.Unit;
import app.continuation.SuspendLambda;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.FailureResult;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.payment.ui.CoroutineScope;
import collect.Artist;
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel;

public final class CollectOrderUiEffectsLambda extends SuspendLambda implements Function2 {
    public final Artist store;
    public final GoodsMyOrdersViewModel viewModel;

    public CollectOrderUiEffectsLambda(Artist artist, GoodsMyOrdersViewModel goodsMyOrdersViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.store = artist;
        this.viewModel = goodsMyOrdersViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CollectOrderUiEffectsLambda(this.store, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast, not used by the body.
        CollectOrderUiEffectsLambda lambda = (CollectOrderUiEffectsLambda)this.create((CoroutineScope)p1, (Continuation2)p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the load states are read.
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        // The two checks are independent. If both refresh and append are failures, clearFilter
        // runs twice. If neither is a FailureResult, nothing happens.
        if (this.store.loadStates().refresh instanceof FailureResult) {
            this.viewModel.clearFilter();
        }
        // loadStates() is called again here, so this check sees the state as of this moment.
        if (this.store.loadStates().append instanceof FailureResult) {
            this.viewModel.clearFilter();
        }
        return Unit.INSTANCE;
    }
}
