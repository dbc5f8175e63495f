/*
 * Same pattern as BufferedEmitContinuation but saving a VoteCommentEntity: it holds one paused
 * ChannelSink.emit call and re-enters it on resume.
 */
package app.pagecache;

import app.community2.VoteCommentEntity;
import app.continuation.Continuation3;
import app.coroutine.Continuation2;
import app.flow6.FlowCollector;

public final class EmitSinkContinuation extends Continuation3 {
    public FlowCollector buffer;
    public Object result;
    public VoteCommentEntity sink;
    public int label;
    public final ChannelSink owner;

    public EmitSinkContinuation(ChannelSink channelSink, Continuation2 continuation2) {
        super(continuation2);
        this.owner = channelSink;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE, e.g. label 1 to -2147483647, flags a resume and leaves the
        // state bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
