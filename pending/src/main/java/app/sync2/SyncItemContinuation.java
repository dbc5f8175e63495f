/*
 * Continuation for ArtistDetailInfoSerializer.fetchSyncItem. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls fetchSyncItem(0L, this). offset and group are
 * non-final, so that call can write values into them.
 */
package app.sync2;

import app.continuations.impl.Continuation3;

public final class SyncItemContinuation extends Continuation3 {
    public long offset;
    public ArtistDetailInfoSerializer group;
    public int label;
    public Object result;
    public final ArtistDetailInfoSerializer owner;

    public SyncItemContinuation(ArtistDetailInfoSerializer owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSyncItem(0L, this);
    }
}
