/*
 * Runs as a two-argument coroutine block that takes a cache.CacheStore, calls its reset and then
 * clears its entries, and completes with Unit. create stores the store in state, and invokeSuspend
 * reads it back from there.
 */
package app.user;

import app.coroutines2.Continuation2;
import app.galnenor.ui.ArtistSelectionScreenKt;

public final class CacheClearer extends suspending.SuspendLambda implements functions.Function2 {
    public Object state;

    public CacheClearer(Continuation2 completion) {
        super(2, completion);
    }

    @Override
    public final Continuation2 create(Object state, Continuation2 completion) {
        CacheClearer clearer = new CacheClearer(completion);
        clearer.state = state;
        return clearer;
    }

    @Override
    public final Object invoke(Object store, Object completion) {
        // Each call builds a fresh instance, and a non-CacheStore argument fails here with
        // ClassCastException. Whatever invokeSuspend returns is discarded, and Unit is returned
        // instead.
        CacheClearer clearer = (CacheClearer) create((cache.CacheStore) store, (Continuation2) completion);
        basics.Unit unit = basics.Unit.INSTANCE;
        clearer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspend = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        cache.CacheStore cacheStore = (cache.CacheStore) this.state;
        cacheStore.reset();
        cacheStore.entries.clear();
        return basics.Unit.INSTANCE;
    }
}
