/*
 * Resume frame for a suspended SwitchMapper.emit call: it stores the result, flags the label and
 * calls emit again with a null value and itself.
 */
package app.vote;

import app.coroutines.continuation.Continuation2;
import app.coroutines.impl.Continuation3;
import app.user.SwitchMapper;

public final class VoteScheduleEmitContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final SwitchMapper collector;

    public VoteScheduleEmitContinuation(SwitchMapper collector, Continuation2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object)null, (Continuation2)this);
    }
}
