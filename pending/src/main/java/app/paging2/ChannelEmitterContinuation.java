/*
 * Saves the state of one suspended ChannelEmitter.emit call; invokeSuspend stores the resume value
 * and calls emit again with a null value and itself, so emit continues from the saved label.
 */
package app.paging2;

public final class ChannelEmitterContinuation extends tn.c_2 {
    public final ChannelEmitter outer;
    public Object result;
    public int label;

    public ChannelEmitterContinuation(ChannelEmitter channelEmitter, rn.c_2 continuation) {
        super(continuation);
        this.outer = channelEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
