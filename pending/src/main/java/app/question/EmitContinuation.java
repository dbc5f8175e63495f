/*
 * Continuation for FlowMapper.emit: it stores the value it is resumed with and re-enters emit with
 * itself.
 */
package app.question;

import app.billing.FlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public EmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, which marks this as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on re-entry; the resumed value is in result.
        return this.collector.emit(null, this);
    }
}
