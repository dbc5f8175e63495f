/*
 * Continuation for ArtistDetailInfoSerializer.fetchSyncGroup. invokeSuspend stores the resumed
 * result, sets the sign bit of label and calls fetchSyncGroup again with 0L arguments and this
 * object. offset, group and size are non-final, so that method can write values into them.
 */
package app.sync2;

import app.continuations.impl.Continuation3;

public final class SyncGroupContinuation extends Continuation3 {
    public long offset;
    public final ArtistDetailInfoSerializer owner;
    public ArtistDetailInfoSerializer group;
    public long size;
    public int label;
    public Object result;

    public SyncGroupContinuation(ArtistDetailInfoSerializer owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSyncGroup(0L, 0L, this);
    }
}
