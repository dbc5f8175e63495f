/*
 * Predicate suspend lambda: given an Artist, it yields true when the artist's id is not in
 * excludedIds, and false when it is. create binds the artist into a fresh instance that shares the
 * same list, and invoke runs that instance at once.
 */
package app.searchartist;

import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.functions.SuspendFunction2;
import app.model.Artist;
import app.runtime.Unit;
import app.ui4.DialogComponents;
import java.util.List;

public final class ExcludeListFilter extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final List excludedIds;

    public ExcludeListFilter(List list, Continuation2 continuation) {
        super(2, continuation);
        this.excludedIds = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        ExcludeListFilter excludeListFilter = new ExcludeListFilter(this.excludedIds, continuation);
        excludeListFilter.L$0 = obj;
        return excludeListFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExcludeListFilter excludeListFilter = (ExcludeListFilter) create((Artist) obj, (Continuation2) obj2);
        return excludeListFilter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any check runs.
        DialogComponents.throwIfFailure(obj);
        // contains uses the list's own equality, so an empty list keeps every artist.
        return Boolean.valueOf(!this.excludedIds.contains(((Artist) this.L$0).id));
    }
}
