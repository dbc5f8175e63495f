/*
 * Suspend lambda that takes one EvneRen, picks its top artists, may drop some of them, and writes
 * the list into the view model's uiState. create binds the argument into a new instance, and
 * invoke runs that instance's invokeSuspend at once.
 */
package app.searchartist;

import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.model.AndroidViewHolder;
import app.model.Artist;
import app.model.EvneRen;
import app.runtime.Unit;
import app.ui.support.UiHelpers;
import app.ui4.DialogComponents;
import java.util.ArrayList;

/**
 * For each EvneRen emission, stores its top artists in uiState.
 */
public final class PageListLoader extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set by create to the EvneRen argument; invokeSuspend casts it back.
     */
    public Object L$0;
    public final SearchArtistViewModel this$0;

    public PageListLoader(SearchArtistViewModel searchArtistViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = searchArtistViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PageListLoader pageListLoader = new PageListLoader(this.this$0, continuation);
        pageListLoader.L$0 = obj;
        return pageListLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageListLoader pageListLoader = (PageListLoader) create((EvneRen) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is ignored, and Unit is returned either way.
        pageListLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        SearchArtistUiState copy;
        ArrayList emptyList;
        Artist artist;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        EvneRen evneRen = (EvneRen) this.L$0;
        SearchArtistViewModel searchArtistViewModel = this.this$0;
        // With the flag on, top artists whose type is an AndroidViewHolder are dropped, so [a
        // (AndroidViewHolder), b] becomes [b]; with it off, the list is used unchanged, and an
        // empty list stays empty either way.
        if (searchArtistViewModel.isUserArtistsEnabled) {
            Iterable topArtists = UiHelpers.getTopArtists(evneRen);
            emptyList = new ArrayList();
            for (Object obj2 : topArtists) {
                artist = (Artist) obj2;
                if (!(artist.type instanceof AndroidViewHolder)) {
                    emptyList.add(obj2);
                }
            }
        } else {
            emptyList = UiHelpers.getTopArtists(evneRen);
        }
        // Compare-and-set loop: it rereads uiState on each pass and retries when another writer
        // changed the value between getValue and compareAndSet, so no concurrent update is
        // overwritten.
        do {
            mutableStateFlow = searchArtistViewModel.uiState;
            value = mutableStateFlow.getValue();
            copy = SearchArtistUiState.copy(
                (SearchArtistUiState) value,
                null,
                emptyList,
                false,
                null,
                null,
                125
            );
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
