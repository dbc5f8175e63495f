/*
 * Holds the suspended state of a FavoriteArtistsSync.replaceAll call: the DAO, the item list, the
 * latest result and a label. On resume it stores the result and calls replaceAll again with itself
 * as the third argument.
 */
package app.database.queries;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import repository.FavoriteArtistsSync;

public final class FavoriteArtistsInsertContinuation extends ContinuationImpl {
    public FavoriteArtistsDao owner;
    public Object result;
    public int label;
    public List items;

    public FavoriteArtistsInsertContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of the label is set here; its lower bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return FavoriteArtistsSync.replaceAll(null, null, this);
    }
}
