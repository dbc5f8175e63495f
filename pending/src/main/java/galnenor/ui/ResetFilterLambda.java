/*
 * Suspend lambda that runs once for each list emitted from a view-model flow. Each call goes
 * through create, which makes a new instance holding that list, then runs its body directly and
 * returns Unit. The body changes only the ui state, and only when the list has items; an empty
 * list leaves the state as it is.
 */
package galnenor.ui;

import java.util.Collection;
import java.util.List;

import continuations.SuspendLambda;

import app.coroutines2.Continuation2;

import flows.MutableStateFlow;

import functions.Function2;

import lang.Unit;

import app.model.FilterType;

import app.galnenor.ui.ArtistSelectionScreenKt;

import suspension.CoroutineSingletons;

public final class ResetFilterLambda extends SuspendLambda implements Function2 {
    public Object items;
    public final SearchViewModel viewModel;

    public ResetFilterLambda(SearchViewModel viewModel, Continuation2 category) {
        super(2, category);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object chapters, Continuation2 continuation) {
        ResetFilterLambda filter = new ResetFilterLambda(this.viewModel, continuation);
        filter.items = chapters;

        return filter;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        ResetFilterLambda filterLambda = (ResetFilterLambda) create((List) items, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;

        filterLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object items) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ArtistSelectionScreenKt.throwIfResultFailed(items);

        // Once items arrive, mark both sections refreshing and reset the filter to all themes
        if (!((Collection) (List) this.items).isEmpty()) {
            MutableStateFlow stateFlow = this.viewModel.uiState;
            Object filterState;

            OfficialGalnenorUiState uiState;
            // Read the current state and build the updated copy from it. The swap succeeds only if
            // no other writer changed the flow in between; otherwise the loop retries, so
            // concurrent updates are not lost.
            do {
                filterState = stateFlow.getValue();
                uiState = (OfficialGalnenorUiState) filterState;
            } while (!stateFlow.compareAndSet(filterState, OfficialGalnenorUiState.copy(uiState, true, true, FilterType.All, "all", false, 16)));
        }

        return Unit.INSTANCE;
    }
}
