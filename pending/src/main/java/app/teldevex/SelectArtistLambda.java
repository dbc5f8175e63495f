/*
 * Watches the paging load states of store and, when a refresh or an append load has failed, marks
 * the artist selection UI state as failed in the view model's mutable state flow. The body does
 * not suspend. invoke makes a fresh copy through create, runs it once and returns Unit.
 */
package app.teldevex;

import app.common.Unit;
import app.continuation.SuspendLambda;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.FailureResult;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.payment.ui.CoroutineScope;
import app.stateflow.MutableStateFlow;
import app.status.LoadStatus;
import collect.Artist;
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel;

public final class SelectArtistLambda extends SuspendLambda implements Function2 {
    public final Artist store;
    public final SelectArtistViewModel viewModel;

    public SelectArtistLambda(Artist store, SelectArtistViewModel selectArtistViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.store = store;
        this.viewModel = selectArtistViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The copy shares the same store and view model. The scope argument is not kept.
        return new SelectArtistLambda(this.store, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SelectArtistLambda lambda = (SelectArtistLambda)this.create((CoroutineScope)p1, (Continuation2)p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any load state is read.
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        // A single failure in either load is enough. When both loads are fine, the UI state is
        // left untouched.
        if (this.store.loadStates().refresh instanceof FailureResult || this.store.loadStates().append instanceof FailureResult) {
            // Written through compareAndSet, not a plain set, so a concurrent update by another
            // writer is not overwritten.
            MutableStateFlow uiState = this.viewModel.mutableUiState;
            Object value;
            // Retry until the failed status is written without a concurrent change in between.
            while (!uiState.compareAndSet(value = uiState.getValue(), SelectArtistUiState.copy$default((SelectArtistUiState)value, null, LoadStatus.FAILED, 1))) {
            }
        }
        return Unit.INSTANCE;
    }
}
