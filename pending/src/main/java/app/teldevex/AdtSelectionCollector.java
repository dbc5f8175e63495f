/*
 * A coroutine body that inspects a PagedItems snapshot and calls resetState on a
 * SelectAdtViewModel when either side of the snapshot is a FailureResult. create hands the same
 * items and view model to each new instance. invoke runs the body once with Unit and always
 * returns Unit.
 */
package app.teldevex;

import app.coroutines.SuspendLambda;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.flow.FailureResult;

import app.functions.Function2;

import app.intrinsics.CoroutineSingletons;

import app.lang.Unit;

import app.paging.PagedItems;

import app.payment.ui.CoroutineScope;

import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel;

public final class AdtSelectionCollector extends SuspendLambda implements Function2 {
    public final PagedItems selectionState;
    public final SelectAdtViewModel viewModel;

    public AdtSelectionCollector(PagedItems pagedItems, SelectAdtViewModel selectAdtViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.selectionState = pagedItems;
        this.viewModel = selectAdtViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new AdtSelectionCollector(this.selectionState, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdtSelectionCollector adtSelectionCollector = (AdtSelectionCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here; any suspension marker it could return is discarded in
        // favour of Unit.
        adtSelectionCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through throwIfResultFailed before the snapshot is examined.
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        PagedItems items = this.selectionState;
        // A failure in either first or second is enough to reset; when neither is a FailureResult,
        // the view model is left untouched.
        if ((items.snapshot().first instanceof FailureResult) || (items.snapshot().second instanceof FailureResult)) {
            this.viewModel.resetState();
        }
        return Unit.INSTANCE;
    }
}
