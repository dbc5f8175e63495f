/*
 * Clears the user-artists flag in the search UI state when an incoming artist list is empty. A
 * non-empty list leaves the state untouched. invoke stores the list in a new instance via create,
 * runs invokeSuspend directly and returns Unit.
 */
package app.artist;

import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.suspend.SuspendLambda;

import java.util.List;

import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel;

public final class ClearArtistsCoroutine extends SuspendLambda implements Function2 {
    public Object artists;
    public final SearchArtistViewModel viewModel;

    public ClearArtistsCoroutine(SearchArtistViewModel searchArtistViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = searchArtistViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ClearArtistsCoroutine clearArtistsCoroutine = new ClearArtistsCoroutine(this.viewModel, continuation);
        clearArtistsCoroutine.artists = obj;
        return clearArtistsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClearArtistsCoroutine clearArtistsCoroutine = (ClearArtistsCoroutine) create((List) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        clearArtistsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // The state is only touched for an empty list; a list of two artists, for example, returns
        // without reading uiState.
        if (((List) this.artists).isEmpty()) {
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            Object value;
            // Read and compareAndSet repeat until no other writer has replaced the state in
            // between, so a concurrent update is not overwritten. Mask 7 sets bits 1, 2 and 4,
            // keeping keyword, selectedTheme and selectState. Bit 8 is clear, so
            // useUserArtistsIfKeywordEmpty takes the false argument.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, SearchArtistUiState.copy((SearchArtistUiState) value, null, null, null, false, 7)));
        }
        return Unit.INSTANCE;
    }
}
