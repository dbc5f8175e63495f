/*
 * A two-argument suspend predicate over an Artist. It yields Boolean true when the artist's id is
 * absent from excludedNames and false when it is present. invoke wraps the artist in a fresh
 * instance via create and returns invokeSuspend's result directly, rather than Unit.
 */
package app.artist;

import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.model.Artist;
import app.suspend.SuspendLambda;

import java.util.List;

public final class FilterNewArtists extends SuspendLambda implements Function2 {
    public Object artist;
    public final List excludedNames;

    public FilterNewArtists(List list, Continuation2 continuation) {
        super(2, continuation);
        this.excludedNames = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FilterNewArtists filterNewArtists = new FilterNewArtists(this.excludedNames, continuation);
        filterNewArtists.artist = obj;
        return filterNewArtists;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FilterNewArtists) create((Artist) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // Membership uses List.contains, so ids are matched by equals. With excludedNames ["a1",
        // "b2"], an artist with id "b2" gives false and one with id "c3" gives true.
        return Boolean.valueOf(!this.excludedNames.contains(((Artist) this.artist).id));
    }
}
