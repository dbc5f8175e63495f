/*
 * Resets the search selection to NoneState each time it runs, keeping the keyword, selected theme
 * and user-artists flag. The NicknameProfileState argument only triggers the run: create drops it,
 * and invoke executes invokeSuspend immediately and returns Unit.
 */
package app.artist;

import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.NicknameProfileState;
import app.lang.Unit;
import app.suspend.SuspendLambda;

import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel;

public final class SearchStateResetCoroutine extends SuspendLambda implements Function2 {
    public final SearchArtistViewModel viewModel;

    public SearchStateResetCoroutine(SearchArtistViewModel searchArtistViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = searchArtistViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Nothing from obj is kept; the new instance carries only the view model.
        return new SearchStateResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchStateResetCoroutine searchStateResetCoroutine = (SearchStateResetCoroutine) create((NicknameProfileState) obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        searchStateResetCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        // Mask 11 sets bits 1, 2 and 8, so only selectState takes its argument,
        // NoneState.instance. The false argument is ignored because bit 8 copies the flag from the
        // current state. The loop repeats if another writer changed uiState between getValue and
        // compareAndSet.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, SearchArtistUiState.copy((SearchArtistUiState) value, null, null, NoneState.instance, false, 11)));
        return Unit.INSTANCE;
    }
}
