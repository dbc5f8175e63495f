/*
 * Saved state for a suspended ChannelEmitter.emit call, keeping the step label and the incoming
 * result.
 */
package app.flow7;

import app.paging2.ChannelEmitter;

import coroutinecontext.Continuation2;

import coroutineimpl.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChannelEmitter $collector;

    public EmitContinuation(ChannelEmitter channelEmitter, Continuation2 continuation2) {
        super(continuation2);
        this.$collector = channelEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The label's top bit is set first, then emit is re-entered with null and this object to
        // continue from the saved label.
        return this.$collector.emit(null, this);
    }
}
