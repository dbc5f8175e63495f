/*
 * Holds the paused state of one ChannelSink.emit call and re-enters emit through owner when
 * resumed.
 */
package app.pagecache;

import app.continuation.Continuation3;
import app.coroutine.Continuation2;
import app.flow6.FlowCollector;
import app.paging2.PagingConfig;

public final class BufferedEmitContinuation extends Continuation3 {
    public FlowCollector buffer;
    public Object result;
    public PagingConfig sink;
    public int label;
    public final ChannelSink owner;

    public BufferedEmitContinuation(ChannelSink channelSink, Continuation2 continuation2) {
        super(continuation2);
        this.owner = channelSink;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags a resume while the low bits keep the state number, e.g. label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
