/*
 * Suspend lambda that takes a List, turns it into an ArtistTheme with CollectionUtils.toTheme, and
 * stores it in the view model's uiState through a copy of the current state. create binds the list
 * into a fresh instance, and invoke runs it at once and returns Unit.
 */
package app.searchartist;

import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.model.ArtistTheme;
import app.runtime.Unit;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import java.util.List;

public final class PageListUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final SearchArtistViewModel this$0;

    public PageListUpdater(SearchArtistViewModel searchArtistViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = searchArtistViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PageListUpdater pageListUpdater = new PageListUpdater(this.this$0, continuation);
        pageListUpdater.L$0 = obj;
        return pageListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageListUpdater pageListUpdater = (PageListUpdater) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        pageListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        Object value;
        SearchArtistUiState copy;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The list bound by create; this method itself never writes to it.
        List list = (List) this.L$0;
        // The flow reference is read once, and only its value is reread on each retry.
        mutableStateFlow = this.this$0.uiState;
        do {
            value = mutableStateFlow.getValue();
            // toTheme sits inside the loop, so every failed compareAndSet repeats the conversion
            // on the same list.
            copy = SearchArtistUiState.copy(
                (SearchArtistUiState) value,
                null,
                null,
                false,
                (ArtistTheme) CollectionUtils.toTheme(list),
                null,
                111
            );
        } while (!mutableStateFlow.compareAndSet(value, copy));
        return Unit.INSTANCE;
    }
}
