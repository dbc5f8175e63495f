/*
 * Takes a list of artist themes and stores its first element as the selected theme in the view
 * model's UI state. The keyword, the selection state and the user-artists flag are left as they
 * were. invoke builds a fresh instance through create, which keeps the list in artists. It then
 * runs invokeSuspend at once and returns Unit.
 */
package app.artist;

import app.collections.CollectionUtils;
import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.model.ArtistTheme;
import app.suspend.SuspendLambda;

import java.util.List;

import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel;

public final class ArtistSearchCoroutine extends SuspendLambda implements Function2 {
    public Object artists;
    public final SearchArtistViewModel viewModel;

    public ArtistSearchCoroutine(SearchArtistViewModel searchArtistViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = searchArtistViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ArtistSearchCoroutine artistSearchCoroutine = new ArtistSearchCoroutine(this.viewModel, continuation);
        // The list lives only on the per-call copy, so the template instance passed around holds
        // no list of its own.
        artistSearchCoroutine.artists = obj;
        return artistSearchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ArtistSearchCoroutine artistSearchCoroutine = (ArtistSearchCoroutine) create((List) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        artistSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        List list = (List) this.artists;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        // Retries until the state update is applied without a concurrent change.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SearchArtistUiState.copy((SearchArtistUiState) value, null, (ArtistTheme) CollectionUtils.firstOrNull(list), null, false, 13)));
        return Unit.INSTANCE;
    }
}
