/*
 * Suspend lambda of two arguments that serves as the collector of OfficialGalnenorUiState values.
 * invoke goes through create, which makes a new instance holding the emitted state, and then runs
 * that instance's body directly. Each emission is therefore handled by its own object, and nothing
 * carries over between states.
 */
package galnenor.ui;

import app.obritec.ui2.CoroutineLauncher;

import continuations.SuspendLambda;

import app.coroutines2.Continuation2;

import functions.Function2;

import lang.Unit;

import app.galnenor.ui.ArtistSelectionScreenKt;

import scopes.ViewModelScopes;

import suspension.CoroutineSingletons;

/**
 * Watches every ui state and starts a galnenor load whenever the fandings-refreshing flag is set.
 */
public final class GalnenorStateCollectorLambda extends SuspendLambda implements Function2 {
    public Object uiState;
    public final SearchViewModel viewModel;

    public GalnenorStateCollectorLambda(SearchViewModel viewModel, Continuation2 category) {
        super(2, category);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object uiState, Continuation2 category) {
        GalnenorStateCollectorLambda lambda = new GalnenorStateCollectorLambda(this.viewModel, category);

        lambda.uiState = uiState;

        return lambda;
    }

    @Override
    public final Object invoke(Object uiState, Object continuation) {
        // The cast throws ClassCastException if the flow emits anything other than an
        // OfficialGalnenorUiState.
        GalnenorStateCollectorLambda collectorLambda = (GalnenorStateCollectorLambda) create((OfficialGalnenorUiState) uiState, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;

        collectorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object uiState) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ArtistSelectionScreenKt.throwIfResultFailed(uiState);
        OfficialGalnenorUiState stateUpdated = (OfficialGalnenorUiState) this.uiState;

        // The load is launched rather than awaited, so this collector returns at once. The theme
        // id and filter type passed to it both come from this one state snapshot.
        if (stateUpdated.isFandingsRefreshing) {
            SearchViewModel viewModel = this.viewModel;
            viewModel.getClass();
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, 0, new LoadGalnenorRelatedInfoLambda(viewModel, stateUpdated.selectedThemeId, stateUpdated.selectedFilterType, null), 3);
        }

        return Unit.INSTANCE;
    }
}
